/*
 * Stand-in of BaseRecyclerViewAdapterHelper's multi-type row (the library is not served): the row's
 * view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
