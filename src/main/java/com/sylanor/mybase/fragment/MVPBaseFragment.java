/*
 * The presenter is created in onCreate, before onCreateView, so the subclass's onViewCreated() can
 * already use it.
 */
package com.sylanor.mybase.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.base.mvp.BasePresenter;
import com.app.base.mvp.BaseView;

/**
 * A BaseFragment with a presenter, attached from onCreate to onDestroy.
 */
public abstract class MVPBaseFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    public P mPresenter;

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // createPresenter may return null; the fragment then runs with no presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Detached before super.onDestroy, so the presenter's mView is null from here on.
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
