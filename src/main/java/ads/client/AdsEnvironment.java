/*
 * Immutable bundle of a context, the SDK version, a lock object and the CSI collector, with static
 * getters that read each field from the environment passed to them.
 */
package ads.client;

import android.content.Context;

/** The ads environment that CsiConfigTask configures the CSI reporter from. */
public final class AdsEnvironment {
    /** The SDK's version string. */
    public static final class SdkVersion {
        public final String version;

        public SdkVersion(String version) {
            this.version = version;
        }
    }

    public final Context context;
    public final SdkVersion versionInfo;
    /**
     * Each environment gets its own new Object as a monitor, which getLock hands out; two
     * environments never share one.
     */
    public final Object lock = new Object();
    /** The collector the CSI reporter is set up on. */
    public final AdSignalCollector csiTarget;

    public AdsEnvironment(Context context, SdkVersion versionInfo, AdSignalCollector csiTarget) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.csiTarget = csiTarget;
    }

    /**
     * The static getters return the field as it is; passing a null environment throws
     * NullPointerException.
     */
    public static Context getContext(AdsEnvironment environment) {
        return environment.context;
    }

    public static SdkVersion getVersionInfo(AdsEnvironment environment) {
        return environment.versionInfo;
    }

    public static Object getLock(AdsEnvironment environment) {
        return environment.lock;
    }

    public static AdSignalCollector getCsiTarget(AdsEnvironment environment) {
        return environment.csiTarget;
    }
}
