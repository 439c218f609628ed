/*
 * Each get() reads the current ad format from the provider and wraps it in a new
 * AdSizeSignalSource; create is a static shorthand for the constructor.
 */
package ads.client;

import app.ads.core.AdFormat;

/**
 * Makes the source of the ad size signal.
 */
public final class AdSizeSignalSourceFactory implements Factory<AdSizeSignalSource> {
    public final Provider2<AdFormat> format;

    public AdSizeSignalSourceFactory(Provider2<AdFormat> format) {
        this.format = format;
    }

    @Override
    public final AdSizeSignalSource get() {
        return new AdSizeSignalSource(format.get());
    }

    public static AdSizeSignalSourceFactory create(Provider2<AdFormat> format) {
        return new AdSizeSignalSourceFactory(format);
    }
}
