/*
 * get() reads the request config's signals on each call and returns that slot's ad unit id, so the
 * result follows whatever slot the config holds at the time.
 */
package ads.client;

/**
 * The ad unit of a banner request, from its request config's ad slot.
 */
public final class AdUnitIdFactory implements Factory<String> {
    public final AdRequestConfig requestConfig;

    public AdUnitIdFactory(AdRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public final String get() {
        return requestConfig.getSignals().adUnitId;
    }

    public static AdUnitIdFactory create(AdRequestConfig requestConfig) {
        return new AdUnitIdFactory(requestConfig);
    }
}
