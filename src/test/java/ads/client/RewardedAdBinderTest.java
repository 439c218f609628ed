/*
 * Sends rewarded-ad calls across a binder within the process. Each service-side fake is wrapped by
 * its proxy through asBinder, and the test talks only to the proxy, so every call and callback is
 * marshalled both ways. One test loads a rewarded video ad whose service side reports the load and
 * a reward to the listener that the app set through the proxy. The other loads a rewarded ad and
 * reads its reward item back through a second proxy. Both check the service state that the calls
 * reached and the events the app heard, in order.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdBinderTest {

    /** A service-side rewarded ad that loads at once and then holds its reward. */
    static class LoadedAd extends RewardedAdBase {
        /**
         * A fixed reward of 10 coins, which getRewardItem hands out only after a load, so an ad
         * that has not loaded answers null.
         */
        final RewardItemBase reward = new RewardItemBase() {
            @Override public String getType() { return "coins"; }
            @Override public int getAmount() { return 10; }
        };
        /**
         * Set by loadAd; it drives both isLoaded and getRewardItem.
         */
        boolean loaded;

        /**
         * Calls the load callback before returning, so the client has already heard "loaded" when
         * its own loadAd call returns.
         */
        @Override public void loadAd(AdRequestParcel request, RewardedAdLoadCallback listener) throws android.os.RemoteException {
            loaded = true;
            listener.onRewardedAdLoaded();
        }
        @Override public boolean isLoaded() { return loaded; }
        @Override public AdEvent getRewardItem() { return loaded ? reward : null; }
        @Override public void setRewardedAdCallback(RewardedAdCallback callback) {}
        @Override public String getAdMediationName() { return null; }
        @Override public void showAd(ObjectWrapper wrapper) {}
        @Override public void setRewardedAdSkuListener(RewardedAdSkuListener listener) {}
        @Override public void setStringPair(StringPairParcelable stringPair) {}
        @Override public void setAdMetadataListener(AdMetadataListener listener) {}
        @Override public Bundle getAdMetadata() { return new Bundle(); }
        @Override public void showWithOption(ObjectWrapper wrapper, boolean option) {}
    }

    /** A service-side rewarded video ad that rewards its listener as soon as it has loaded. */
    static class RewardingVideoAd extends RewardedVideoAdBase {
        /**
         * Set through setRewardedVideoAdListener; loadAd calls it directly, so a listener must be
         * set before loading.
         */
        RewardedAdListener listener;
        /**
         * Recorded from the request; a non-null value counts as loaded, which is what isLoaded
         * reports.
         */
        String adUnitId;

        /**
         * Reports the load and then a reward of 3 lives, both before returning.
         */
        @Override public void loadAd(RewardedRequestParcel request) throws android.os.RemoteException {
            adUnitId = request.adUnitId;
            listener.onAdLoaded();
            listener.onUserEarnedReward(new RewardItemStub() {
                @Override public String getType() { return "lives"; }
                @Override public int getAmount() { return 3; }
            });
        }
        @Override public void setRewardedVideoAdListener(RewardedAdListener listener) { this.listener = listener; }
        @Override public void show() {}
        @Override public boolean isLoaded() { return adUnitId != null; }
        @Override public void pause() {}
        @Override public void resume() {}
        @Override public void destroy() {}
        @Override public void pause(ObjectWrapper context) {}
        @Override public void resume(ObjectWrapper context) {}
        @Override public void destroy(ObjectWrapper context) {}
        @Override public String getMediationAdapterClassName() { return null; }
        @Override public void setUserId(String userId) {}
        @Override public void setAdMetadataListener(EventNotifier2 listener) {}
        @Override public Bundle getAdMetadata() { return new Bundle(); }
        @Override public void setRewardedAdSkuListener(RewardedAdSkuListener listener) {}
        @Override public void setPublisherData(String data) {}
        @Override public void showAd(ObjectWrapper context) {}
        @Override public void setCustomData(String customData) {}
        @Override public void setImmersiveMode(boolean immersiveModeEnabled) {}
    }

    @Test
    public void aRewardedVideoLoadReachesTheServiceAndItsRewardTheAppsListener() {
        RewardingVideoAd service = new RewardingVideoAd();
        RewardedVideoAdProxy proxy = new RewardedVideoAdProxy(service.asBinder());
        List<String> heard = new ArrayList<>();
        // The listener is set before loadAd because the service calls it during the load.
        proxy.setRewardedVideoAdListener(new RewardedVideoAdListenerStub() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onUserEarnedReward(RemoteRewardItem item) throws android.os.RemoteException {
                // The item arrives as a binder-backed interface; wrapping it in RewardItemProxy
                // reads the amount and type through calls back across the binder.
                RemoteRewardItem remote = new RewardItemProxy(item.asBinder());
                heard.add(remote.getAmount() + " " + remote.getType());
            }
            @Override public void onAdFailedToLoad(int errorCode) { heard.add("failed " + errorCode); }
            @Override public void onAdOpened() {}
            @Override public void onVideoStarted() {}
            @Override public void onAdClosed() {}
            @Override public void onVideoCompleted() {}
            @Override public void onAdLeftApplication() {}
        });

        // The parcel's second argument is the ad unit id that the service records.
        proxy.loadAd(new RewardedRequestParcel(null, "unit-7"));
        assertEquals("unit-7", service.adUnitId);
        assertTrue(proxy.isLoaded());
        assertEquals(List.of("loaded", "3 lives"), heard);
    }

    @Test
    public void theRewardOfALoadedAdReachesTheClientThroughItsProxy() {
        LoadedAd service = new LoadedAd();
        RewardedAdProxy proxy = new RewardedAdProxy(service.asBinder());
        // Before any load the service answers null, and the proxy passes that null through.
        assertNull(proxy.getRewardItem());

        List<String> heard = new ArrayList<>();
        // A null request is accepted because LoadedAd never reads it.
        proxy.loadAd(null, new RewardedAdLoadCallbackStub() {
            @Override public void onRewardedAdLoaded() { heard.add("loaded"); }
            @Override public void onRewardedAdFailedToLoad(int code) { heard.add("failed " + code); }
        });
        assertEquals(List.of("loaded"), heard);
        assertTrue(proxy.isLoaded());

        // The reward comes back over the binder, and RewardedItemProxy reads its fields through a
        // further binder call.
        AdEvent reward = new RewardedItemProxy(proxy.getRewardItem().asBinder());
        assertEquals("coins", reward.getType());
        assertEquals(10, reward.getAmount());
    }
}
