/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the rest, recolouring the tab labels to match. initData attaches the fragments once, reusing any
 * that the fragment manager restored under the tags tab0 to tab2, then selects the first tab. The
 * tabs and fragments arrays are matched by index.
 */
package com.sylanor.fontapp;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sylanor.moudle_me.fragment.MeFragment;
import com.sylanor.moudle_pair.fragment.PairFragment;
import com.sylanor.moudle_square.SquareFragment;
import com.sylanor.mybase.activity.BaseActivity;

/**
 * The launcher: three tabs, fonts, images and me, each showing its fragment.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public TextView[] tabs;
    /**
     * Replaced by the restored instances in initData when the activity is recreated.
     */
    public final Fragment[] fragments = {new PairFragment(), new SquareFragment(), new MeFragment()};

    @Override
    public int layout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{findViewById(R.id.tv_tab_font), findViewById(R.id.tv_tab_square), findViewById(R.id.tv_tab_me)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Reusing a restored fragment instead of adding it again avoids two copies in the
            // container after recreation.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.fl_content, fragments[i], "tab" + i);
            }
        }
        // commitNow attaches the fragments before select runs its show and hide on them.
        transaction.commitNow();
        // select reads tabs, which initView fills.
        select(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    public void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // The selected tab gets the darker colour; every other tab gets the lighter one.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#333333" : "#cdcdcd"));
        }
        transaction.commitNow();
    }
}
