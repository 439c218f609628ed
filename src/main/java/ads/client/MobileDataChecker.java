package ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import ads.signals.internal.ServiceLocator;

/**
 * TelephonyManager.isDataEnabled needs API 26.
 */
@TargetApi(26)
public class MobileDataChecker extends DataCheckerCompat {
    @Override
    public final BooleanEnum checkDataEnabled(Context context, TelephonyManager telephonyManager) {
        ServiceLocator.getDeviceInfo();
        // Without ACCESS_NETWORK_STATE the answer is false and the telephony manager is not
        // queried.
        if (!PermissionUtil.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return BooleanEnum.ENUM_FALSE;
        }
        if (telephonyManager.isDataEnabled()) {
            return BooleanEnum.ENUM_TRUE;
        }
        return BooleanEnum.ENUM_FALSE;
    }
}
