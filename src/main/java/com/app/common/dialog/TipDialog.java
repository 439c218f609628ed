/*
 * Builds an AlertDialog in code: an ImageView filled by Glide as its content, a positive button
 * that dismisses and then calls the listener, and a negative button that only closes.
 */
package com.app.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the image of the item at hand with a confirm button; confirming hands on to the listener.
 */
public class TipDialog extends AlertDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public TipDialog(Context context, final OnConfirmListener listener, String imgUrl, int type) {
        super(context);
        ImageView image = new ImageView(context);
        // Glide loads in the background and sets the image when it is ready, so the dialog may
        // show empty at first.
        Glide.with(context).load(imgUrl).into(image);
        setView(image);
        setTitle("有新版本");
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }
}
