/*
 * Gives subclasses a fixed order inside onCreateView: inflate, make a main-thread handler, then
 * call the subclass's onViewCreated(). A once-only flag turns the first onResume into a data load,
 * and checkTvType forwards to the host activity.
 */
package com.sylanor.mybase.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sylanor.mybase.activity.BaseActivity;

/**
 * Inflates layout() into mRootView and then calls onViewCreated(). mHandler posts to the main
 * thread while the view exists and is null before and after. lazyLoadData() runs on the first
 * resume.
 */
public abstract class BaseFragment extends Fragment {

    public View mRootView;
    public Handler mHandler;
    /**
     * Not reset in onDestroyView, so lazyLoadData runs once per fragment instance even when the
     * view is rebuilt.
     */
    private boolean loaded;

    @LayoutRes
    public abstract int layout();

    public abstract void onViewCreated();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(layout(), container, false);
        mHandler = new Handler(Looper.getMainLooper());
        // Both fields are set before this call, so the subclass can use them here.
        onViewCreated();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    public void lazyLoadData() {
    }

    /** Applies the typeface to the text views under v, as the host BaseActivity does. */
    public int checkTvType(View v, Typeface typeface) {
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // extends BaseActivity.
        return ((BaseActivity) requireActivity()).checkTvType(v, typeface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping pending posts stops queued work from touching a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
