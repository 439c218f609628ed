/*
 * Derives the flag from the request's ad format on every get.
 */
package ads.client;

import app.ads.core.AdFormat;

/**
 * Whether the request renders a banner response recursively (through a new banner request of its
 * own): it does for the banner format.
 */
public final class RecursiveRenderingEnabledFactory implements Factory<Boolean> {
    public final Provider2<AdFormat> format;

    public RecursiveRenderingEnabledFactory(Provider2<AdFormat> format) {
        this.format = format;
    }

    @Override
    public final Boolean get() {
        // Compares enum constants by identity; every other format, and a null format, gives false.
        return format.get() == AdFormat.BANNER;
    }
}
