/*
 * Each get reads the signals once and returns a new wrapper built from their ad response, whose
 * toJson answers with the same signals' json field.
 */
package ads.client;

import org.json.JSONObject;

/**
 * The native ad's response, wrapped (AdConfigWrapper), with the JSON signals that go with it as its
 * JSON. The module argument is neither stored nor used.
 */
public final class AdConfigWrapperFactory implements Factory<AdConfigWrapper> {
    public final Provider2<JsonSignals> signalsProvider;

    public AdConfigWrapperFactory(NativeAdOptions module, Provider2<JsonSignals> signalsProvider) {
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final AdConfigWrapper get() {
        final JsonSignals signals = signalsProvider.get();
        return new AdConfigWrapper(signals.adResponse) {
            @Override
            public JSONObject toJson() {
                // Read from the captured signals at each toJson call, not copied when get ran.
                return signals.json;
            }
        };
    }
}
