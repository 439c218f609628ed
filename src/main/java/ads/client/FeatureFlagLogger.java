/*
 * Reads the debugEnabled flag from the device info on every call, either returning it or using it
 * to gate a debug log message.
 */
package ads.client;

@RuntimeMarker
public final class FeatureFlagLogger {

    public static boolean isDebugEnabled() {
        Flag<Boolean> debugFlag = FeatureFlags.debugEnabled;
        return AdLogger.getDeviceInfo().read(debugFlag);
    }

    public static void logIfDebug(String message) {
        Flag<Boolean> debugFlag = FeatureFlags.debugEnabled;
        if (AdLogger.getDeviceInfo().read(debugFlag)) {
            AdsLog.debug(message);
        }
    }
}
