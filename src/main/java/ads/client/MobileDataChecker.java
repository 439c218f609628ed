/*
 * Reports on API 26 and later whether mobile data is on. It answers ENUM_FALSE when
 * ACCESS_NETWORK_STATE is not granted and also when data is off.
 */
package ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import ads.signals.internal.ServiceLocator;

@TargetApi(26)
public class MobileDataChecker extends DataCheckerCompat {
    @Override
    public final CheckResult checkDataEnabled(Context context, TelephonyManager telephonyManager) {
        ServiceLocator.getDeviceInfo();
        // The permission check comes first, so isDataEnabled is called only after the permission
        // is confirmed.
        if (!PermissionUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return CheckResult.ENUM_FALSE;
        }
        if (telephonyManager.isDataEnabled()) {
            return CheckResult.ENUM_TRUE;
        }
        return CheckResult.ENUM_FALSE;
    }
}
