/*
 * Handles the font detail screen's main button. Once the AppUtils permission check passes, it
 * installs the font if FontDetailActivity already found the file. Otherwise it fetches the version
 * JSON and hands the reply to VersionCheckCallback, which decides how the download starts.
 */
package com.sylanor.moudle_pair.activity;

import android.view.View;

import com.app.base.util.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class ButtonClickListener implements View.OnClickListener {

     /**
      * VersionCheckCallback and the listeners it creates reach the activity back through this
      * field.
      */
     public final FontDetailActivity activity;

    public ButtonClickListener(FontDetailActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        // When the permission check fails, the click does nothing.
        if (AppUtils.checkPermission(activity)){
            // isFileExists comes from the activity's initData scan of the fontlist directory.
            if (activity.isFileExists) {
                activity.installFont();//安装字体
                return;
            }

            // fetch the version info before downloading the font
            OkHttpUtils.get()
                    .url("http://api.fontapp.example/ziti-102.version")
                    .build()
                    .execute(new VersionCheckCallback(this));


        }
    }


}
