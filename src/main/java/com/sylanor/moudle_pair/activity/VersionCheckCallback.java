/*
 * Parses the version JSON fetched by ButtonClickListener into GetWellComeBean and picks the
 * download path. When VersionChecker reports that an update is needed, it shows a TipDialog whose
 * confirm leads on to the download; otherwise it downloads at once. Request failures and parse
 * errors still start the download, with a null bean.
 */
package com.sylanor.moudle_pair.activity;

import android.util.Log;

import com.app.common.dialog.TipDialog;
import com.app.common.util.VersionChecker;
import com.google.gson.Gson;
import com.sylanor.mybase.bean.GetWellComeBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class VersionCheckCallback extends StringCallback {

     public final ButtonClickListener listener;

    public VersionCheckCallback(ButtonClickListener listener) {
        this.listener= listener;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A network failure does not block the download; it proceeds with no bean.
        listener.activity.downLoadFile( null);
    }

    @Override
    public void onResponse(String s, int i) {
        final GetWellComeBean bean;
        Log.e("http----->", "" +s);
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(s, GetWellComeBean.class);
            boolean check = VersionChecker.needUpdate( listener.activity, bean);
            if (check) {
                // The dialog gets the preview image address and the literal 1. Its confirm
                // listener holds this callback and the bean, so the later download receives the
                // same bean.
                new TipDialog( listener.activity,  new DialogConfirmListener(VersionCheckCallback.this,bean),  listener.activity.imgUrl, 1).show();
            }else {

                listener.activity.downLoadFile( bean);
            }
        } catch (Exception e) {
            // Any exception from parsing or from the update check falls back to a download with no
            // bean.
            listener. activity.downLoadFile( null);
            e.printStackTrace();
            Log.e("http----->", "" + e.getMessage());
        }
    }


}
