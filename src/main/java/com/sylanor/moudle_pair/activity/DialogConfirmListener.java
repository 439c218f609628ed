/*
 * Runs when the update TipDialog is confirmed. It calls VersionChecker.checkUpdate with the parsed
 * bean and passes a RedownloadListener, which downloads the font when the checker continues.
 */
package com.sylanor.moudle_pair.activity;

import com.app.common.dialog.TipDialog;
import com.app.common.util.VersionChecker;
import com.sylanor.mybase.bean.GetWellComeBean;

public class DialogConfirmListener implements TipDialog.OnConfirmListener {

     public final VersionCheckCallback callback;
     public final GetWellComeBean bean;

    public DialogConfirmListener(VersionCheckCallback callback, GetWellComeBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        // The activity is reached through callback.listener; passing this object lets
        // RedownloadListener read the same bean back.
        VersionChecker.checkUpdate( callback.listener.activity, bean, true, true, new RedownloadListener(DialogConfirmListener.this));


    }

}
