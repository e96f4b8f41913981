/*
 * The contract of a presenter: the one call a view makes to set it going.
 */
package com.ixrefen.framework.framework;

public interface BasePresenter {
    void start();
}
