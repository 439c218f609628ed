/*
 * needUpdate decides, and checkUpdate then records the answer and continues the job. The handled
 * version lives in SpUtils under handledVersion, so a notice once handled stays quiet until the
 * server's version rises again.
 */
package com.app.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.base.util.SpUtils;
import com.sylanor.mybase.bean.GetWellComeBean;

/**
 * The version notice that the download screens fetch before they act: a notice is due when the
 * server's version is newer than both the installed app and the last version already handled.
 */
public class VersionChecker {

    private static final String HANDLED_VERSION = "handledVersion";

    public interface OnContinueListener {
        void onContinue();
    }

    public static boolean needUpdate(Context context, GetWellComeBean bean) {
        if (bean == null) {
            return false;
        }
        // Installed 5, handled 7, server 8: known is 7 and 8 > 7 gives true; server 7 gives false.
        int known = Math.max(installedVersion(context), SpUtils.getInstance(context).getInt(HANDLED_VERSION, 0));
        return bean.getVersionCode() > known;
    }

    /**
     * With handled, the bean's version is kept as handled; with proceed, the listener (if any)
     * goes on with the job.
     */
    public static void checkUpdate(Context context, GetWellComeBean bean, boolean proceed, boolean handled,
                                   OnContinueListener listener) {
        // With a null bean nothing is recorded, even when handled is true.
        if (handled && bean != null) {
            SpUtils.getInstance(context).putInt(HANDLED_VERSION, bean.getVersionCode());
        }
        if (proceed && listener != null) {
            listener.onContinue();
        }
    }

    private static int installedVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Counts as version 0, so the handled version alone decides.
            return 0;
        }
    }
}
