/*
 * Adapts an old-style mediation adapter to the bridge base. loadBannerAd unwraps the context,
 * turns the server parameter JSON into a flat string map and then into an instance of the
 * adapter's own parameter type, and passes the request on with the listener wrapped. Every failure
 * path calls failToLoad and returns without calling the adapter. The other load calls fail at
 * once, and show, pause and resume do nothing.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ads.legacy.LegacyMediationAdapter;
import ads.legacy.LegacyNetworkExtras;
import app.ads.legacy.server.ServerParameters;
import com.google.ads.mediation.MediationBannerAdapter;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A legacy network adapter behind the IMediationAdapter interface. Its server parameters (the
 * response's JSON text for the adapter) fill the adapter's own ServerParameters type; the extras
 * are the ones the app stored under the adapter's extras type. Only banners have a legacy call:
 * other formats fail at once through the listener, and a banner needs an Activity.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LegacyAdapterBridge extends AdapterBridgeBase {
    public final LegacyMediationAdapter adapter;
    public final LegacyNetworkExtras extras;

    public LegacyAdapterBridge(LegacyMediationAdapter adapter, LegacyNetworkExtras extras) {
        this.adapter = adapter;
        this.extras = extras;
    }

    // Every value is read with getString, so numbers and booleans become text: {"id":5} gives id
    // -> "5". A null string gives an empty map, not an error.
    public final ServerParameters toServerParameters(String serverParameters) throws ReflectiveOperationException, JSONException {
        Map<String, String> values = new HashMap<>();
        if (serverParameters != null) {
            JSONObject json = new JSONObject(serverParameters);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
        }
        // The adapter's parameter type needs a no-argument constructor; if it is missing or
        // inaccessible, a ReflectiveOperationException is thrown, and loadBannerAd handles it.
        ServerParameters parameters = (ServerParameters) adapter.getServerParametersType().getDeclaredConstructor().newInstance();
        parameters.load(values);
        return parameters;
    }

    @Override
    public final void loadBannerAd(ObjectWrapper contextWrapper, AdRequestParcel request, String serverParameters, AdEventCallbacks listener) {
        Context context = ObjectWrapper2.unwrap(contextWrapper);
        // Both checks come before any parsing, so a non-banner adapter or a non-Activity context
        // fails without the parameters being read.
        if (!(adapter instanceof MediationBannerAdapter) || !(context instanceof Activity)) {
            failToLoad(listener);
            return;
        }
        ServerParameters parameters;
        try {
            parameters = toServerParameters(serverParameters);
        } catch (ReflectiveOperationException | JSONException | IllegalArgumentException e) {
            AdsLog.warn("Could not read the legacy adapter's server parameters", e);
            failToLoad(listener);
            return;
        }
        ((MediationBannerAdapter) adapter).requestBannerAd(new MediationAdListener(listener), (Activity) context, parameters, extras);
    }

    @Override
    public final void loadAdWithSize(ObjectWrapper contextWrapper, AdRequestParcel request, String serverParameters, AdEventCallbacks listener) {
        // Sized ad loads have no legacy call and fail at once.
        failToLoad(listener);
    }

    @Override
    public final void loadAppOpenAd(ObjectWrapper contextWrapper, AdRequestParcel request, String serverParameters, String adJson, AdEventCallbacks listener) {
        failToLoad(listener);
    }

    @Override
    public final ObjectWrapper getWrappedObject() {
        // A non-banner adapter has no view, so null is wrapped.
        return ObjectWrapper2.wrap(adapter instanceof MediationBannerAdapter ? ((MediationBannerAdapter) adapter).getBannerView() : null);
    }

    @Override
    public final void destroy() {
        // The only lifecycle call that reaches the adapter; the three methods below are empty.
        adapter.destroy();
    }

    @Override
    public final void showInterstitial() {}

    @Override
    public final void pause() {}

    @Override
    public final void resume() {}
}
