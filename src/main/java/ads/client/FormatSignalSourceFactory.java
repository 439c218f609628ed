/*
 * Builds a FormatSignalSource from four providers, calling each provider again on every get, so
 * nothing is cached and each call yields a new source fed by the providers' current values. create
 * is a static shorthand for the constructor.
 */
package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;

/**
 * Makes the source of the ad format signal.
 */
public final class FormatSignalSourceFactory implements Factory<FormatSignalSource> {
    public final Provider2 privacySignals;
    public final Provider2<AdFormat> format;
    public final Provider2<Context> context;
    public final Provider2 remoteConfig;

    public FormatSignalSourceFactory(Provider2 privacySignals, Provider2<AdFormat> format, Provider2<Context> context, Provider2 remoteConfig) {
        this.privacySignals = privacySignals;
        this.format = format;
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final FormatSignalSource get() {
        // Arguments go in constructor order: privacy signals, format, context, then remote config.
        return new FormatSignalSource(privacySignals.get(), format.get(), context.get(), remoteConfig.get());
    }

    public static FormatSignalSourceFactory create(Provider2 privacySignals, Provider2<AdFormat> format, Provider2<Context> context, Provider2 remoteConfig) {
        return new FormatSignalSourceFactory(privacySignals, format, context, remoteConfig);
    }
}
