/*
 * Sets only the title from the type extra; initData is empty, so the screen has no loading step.
 */
package com.sylanor.moudle_me.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylanor.moudle_me.R;
import com.sylanor.mybase.activity.BaseActivity;

/**
 * Feedback (type 1) or contact us (type 2), by the type it was opened with.
 */
@Route(path = "/module_me/activity/FankuiActivity")
public class FankuiActivity extends BaseActivity {

    @Override
    public int layout() {
        return R.layout.activity_fankui;
    }

    @Override
    public void initView() {
        TextView title = findViewById(R.id.tv_public_title);
        // A missing extra reads as 1, and any value other than 2 gives the feedback title.
        title.setText(getIntent().getIntExtra("type", 1) == 2 ? "联系我们" : "意见反馈");
    }

    @Override
    public void initData() {
    }
}
