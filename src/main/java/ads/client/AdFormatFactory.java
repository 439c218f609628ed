/*
 * Always answers AdFormat.BANNER. The stored request config does not affect the result, so every
 * component built with this factory reports banners.
 */
package ads.client;

import app.ads.core.AdFormat;

/**
 * The format of the ads this request component loads: banners.
 */
public final class AdFormatFactory implements Factory<AdFormat> {
    public final AdRequestConfig requestConfig;

    public AdFormatFactory(AdRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public final AdFormat get() {
        return AdFormat.BANNER;
    }

    public static AdFormatFactory create(AdRequestConfig requestConfig) {
        return new AdFormatFactory(requestConfig);
    }
}
