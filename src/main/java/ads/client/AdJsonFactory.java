/*
 * Supplies the data field of the ad response, asking adResponseProvider for the response on every
 * get so that nothing is kept here.
 */
package ads.client;

/**
 * The ad response's JSON data, read afresh from the response provider on each get().
 */
public final class AdJsonFactory implements Factory {
    public final Provider2<AdResponse> adResponseProvider;

    public AdJsonFactory(Provider2<AdResponse> adResponseProvider) {
        this.adResponseProvider = adResponseProvider;
    }

    public static AdJsonFactory create(Provider2<AdResponse> adResponseProvider) {
        return new AdJsonFactory(adResponseProvider);
    }

    @Override
    public final Object get() {
        // There is no null check, so a null response from the provider ends in a
        // NullPointerException here.
        return this.adResponseProvider.get().data;
    }
}
