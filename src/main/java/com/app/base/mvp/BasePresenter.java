/*
 * mView is null before attachView and after detachView, so a late callback finds null.
 */
package com.app.base.mvp;

/**
 * Holds the view it drives between attachView and detachView.
 */
public class BasePresenter<V extends BaseView> {

    public V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
