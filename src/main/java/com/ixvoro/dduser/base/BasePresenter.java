/*
 * Minimal presenter base that stores the view it was attached to.
 */
package com.ixvoro.dduser.base;

public class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

}
