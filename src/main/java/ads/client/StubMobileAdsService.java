/*
 * Fallback ads service whose initialize only logs an error and then, on the main handler, tells
 * the registered listener that initialization finished with an empty status list. Setters do
 * nothing and getters return fixed defaults: no adapters, an empty app identifier, volume 1.0 and
 * not muted.
 */
package ads.client;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class StubMobileAdsService extends AdManagerStub {
    public ListenerHolder listener;

    @Override
    public final void initialize() {
        AdsLog.error("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // The listener is read when the posted task runs, so one added after initialize but before
        // the task executes is still notified. If none is registered, no notice is sent.
        AdUtils.MAIN_HANDLER.post(() -> {
            ListenerHolder l = listener;
            if (l != null) {
                try {
                    l.onInitializationComplete(Collections.emptyList());
                } catch (RemoteException e) {
                    AdsLog.warn("Could not notify onComplete event.", e);
                }
            }
        });
    }

    @Override
    public final List<FlagValueParcel> getAdapterStatuses() {
        return Collections.emptyList();
    }

    @Override
    public final void addListener(ListenerHolder l) {
        // Keeps a single listener; a later call replaces the earlier one.
        listener = l;
    }

    @Override
    public final void setAppMuted(boolean mute) {
    }

    @Override
    public final void loadRewardedAd(String adUnitId, ObjectWrapper context) {
    }

    @Override
    public final void setPluginVersion(String pluginName) {
    }

    @Override
    public final String getAppIdentifier() {
        return "";
    }

    @Override
    public final float getVolume() {
        return 1.0F;
    }

    @Override
    public final void setUserId(String id) {
    }

    @Override
    public final void setVolume(float volume) {
    }

    @Override
    public final void openDebugMenu(ObjectWrapper listener, String appId) {
    }

    @Override
    public final void setRequestConfiguration(ServiceLookup configuration) {
    }

    @Override
    public final boolean isMuted() {
        return false;
    }
}
