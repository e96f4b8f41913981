/*
 * Declares where the four screens that hold a MineContract.Presenter are injected. All of them are
 * served by MinePresenterModule, so the presenters made through one component share that module's
 * view.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.view.MineFragment;
import com.obriza.yueding.feature.mine.view.MyFragment;
import com.obriza.yueding.feature.mine.view.UploadVedioActivity;

import dagger.Component;

@Component(modules = MinePresenterModule.class)
public interface MineComponent {

    void inject(MineFragment fragment);

    void inject(UserInfoActivity activity);

    void inject(UploadVedioActivity activity);

    void inject(MyFragment fragment);
}
