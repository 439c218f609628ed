/*
 * Adds a presenter to BaseActivity. createPresenter runs, and a non-null presenter is attached
 * before super.onCreate, so it is ready when initView and initData run. onDestroy detaches it
 * before the base cleanup.
 */
package com.sylanor.mybase.activity;

import com.app.base.mvp.BaseView;
import com.app.base.mvp.BasePresenter;

import android.os.Bundle;

public abstract class MVPBaseActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    public P mPresenter;
    //创建Presenter
    public abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

}
