/*
 * Each get() asks the provider for a wrapper and returns its JSON; a null wrapper throws
 * NullPointerException.
 */
package ads.client;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** The native ad's signal JSON: its wrapped response's JSON, null when it has none. The module argument is neither stored nor used. */
public final class SignalJsonFactory implements Factory<JSONObject> {
    public final Provider2<AdConfigWrapper> wrapperProvider;

    public SignalJsonFactory(NativeAdOptions module, Provider2<AdConfigWrapper> wrapperProvider) {
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    @Nullable
    public final JSONObject get() {
        return wrapperProvider.get().toJson();
    }
}
