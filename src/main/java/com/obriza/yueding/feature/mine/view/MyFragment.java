package com.obriza.yueding.feature.mine.view;

import android.support.v7.widget.RecyclerView;

/**
 * The older form of MineFragment, which showed the videos and photos in two lists of its own
 * instead of the tabs; MyFragment_ViewBinding and MineComponent still name it.
 */
public class MyFragment extends MineFragment {

    /**
     * Both lists are package-visible, so binding code in this package can assign them.
     */
    RecyclerView mRvMyVedio;
    RecyclerView mRvMyPhoto;
}
