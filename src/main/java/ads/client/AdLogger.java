/*
 * Holds one process-wide set of shared ad services in the static instance, and the static getters
 * read its fields on each call. The no-argument constructor builds default services, and the other
 * constructor stores what it is given. getInstance and getDeviceInfo return the same FlagStore,
 * and getClock and getFlagRegistry return the same FlagRegistry, so reads through either name see
 * one object.
 */
package ads.client;

import androidx.annotation.Keep;

import java.util.Random;
import java.util.WeakHashMap;

@Keep
public final class AdLogger {
    /**
     * Public and mutable, so assigning a new AdLogger here redirects every static getter at once;
     * none of them caches the old one.
     */
    public static AdLogger instance = new AdLogger();
    public final AdUtils adStorage;
    public final AdsComponent signalPipeline;
    public final FlagRegistry clock;
    public final ReservedHolder networkConfig;
    public final FlagStore deviceInfo;
    public final String userAgent;
    public final AdSizeParcel retryPolicy;
    public final Random random;

    /**
     * Builds every default service; the AdsComponent gets eight creator objects, passed in the
     * order of its constructor's parameters.
     */
    public AdLogger() {
        this(
                new AdUtils(),
                new AdsComponent(
                        new ClientCreator(),
                        new ManagerCreator(),
                        new SettingsCreator(),
                        new NativeCreator(),
                        new RewardedCreator(),
                        new OverlayCreator(),
                        new InterstitialCreator(),
                        new QueryCreator()),
                new FlagRegistry(),
                new ReservedHolder(),
                new FlagStore(),
                AdUtils.generateUuidHash(),
                new AdSizeParcel(0, 15000000, true),
                new Random(),
                new WeakHashMap<Object, String>());
    }

    public static AdUtils getAdStorage() {
        return instance.adStorage;
    }

    public static AdsComponent getSignalPipeline() {
        return instance.signalPipeline;
    }

    public static ReservedHolder getNetworkConfig() {
        return instance.networkConfig;
    }

    public static FlagRegistry getClock() {
        return instance.clock;
    }

    public static String getUserAgent() {
        return instance.userAgent;
    }

    public static FlagStore getDeviceInfo() {
        return instance.deviceInfo;
    }

    /** The flag values; the same store as getDeviceInfo. */
    public static FlagStore getInstance() {
        return instance.deviceInfo;
    }

    /** The registry that each flag joins when it is created; the same as getClock. */
    public static FlagRegistry getFlagRegistry() {
        return instance.clock;
    }

    public static AdSizeParcel getRetryPolicy() {
        return instance.retryPolicy;
    }

    public static Random getRandom() {
        return instance.random;
    }

    /**
     * Stores each argument as given, with no null checks, so a null service surfaces only when a
     * getter's caller uses it.
     */
    public AdLogger(
            AdUtils adStorage,
            AdsComponent signalPipeline,
            FlagRegistry clock,
            ReservedHolder networkConfig,
            FlagStore deviceInfo,
            String userAgent,
            AdSizeParcel retryPolicy,
            Random random,
            WeakHashMap<Object, String> map) {
        this.adStorage = adStorage;
        this.signalPipeline = signalPipeline;
        this.clock = clock;
        this.networkConfig = networkConfig;
        this.deviceInfo = deviceInfo;
        this.userAgent = userAgent;
        this.retryPolicy = retryPolicy;
        this.random = random;
    }
}
