/*
 * Continues to the download once VersionChecker lets the update flow go on. It walks back from
 * DialogConfirmListener through its VersionCheckCallback and ButtonClickListener to the activity,
 * then downloads using the stored bean.
 */
package com.sylanor.moudle_pair.activity;

import com.app.common.util.VersionChecker;

public class RedownloadListener implements VersionChecker.OnContinueListener {
     public final DialogConfirmListener dialogListener;
    public RedownloadListener(DialogConfirmListener dialogListener) {
        this.dialogListener=dialogListener;
    }
    @Override
    public void onContinue() {
        dialogListener. callback.listener. activity.downLoadFile(dialogListener.bean);
    }

}
