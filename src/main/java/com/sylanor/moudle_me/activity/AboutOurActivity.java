/*
 * Fills the about screen: the app label, taken from the application info in initView, and the
 * version name, read from the package manager in initData.
 */
package com.sylanor.moudle_me.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylanor.moudle_me.R;
import com.sylanor.mybase.activity.BaseActivity;

/**
 * About us: the app's name and version.
 */
@Route(path = "/module_me/activity/AboutOurActivity")
public class AboutOurActivity extends BaseActivity {

    @Override
    public int layout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        TextView name = findViewById(R.id.tv_app_name);
        // loadLabel gives the label as the launcher shows it.
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
    }

    @Override
    public void initData() {
        TextView version = findViewById(R.id.tv_version);
        try {
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is of the app's own package; if it fails, the version line is left empty.
            version.setText("");
        }
    }
}
