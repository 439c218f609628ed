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
        final RewardItemBase reward = new RewardItemBase() {
            @Override public String getType() { return "coins"; }
            @Override public int getAmount() { return 10; }
        };
        boolean loaded;

        @Override public void loadAd(AdRequestParcel request, RewardedAdListener2 listener) throws android.os.RemoteException {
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

    @Test
    public void theRewardOfALoadedAdReachesTheClientThroughItsProxy() {
        LoadedAd service = new LoadedAd();
        RewardedAdProxy proxy = new RewardedAdProxy(service.asBinder());
        assertNull(proxy.getRewardItem());

        List<String> heard = new ArrayList<>();
        proxy.loadAd(null, new RewardedAdLoadCallbackStub() {
            @Override public void onRewardedAdLoaded() { heard.add("loaded"); }
            @Override public void onRewardedAdFailedToLoad(int code) { heard.add("failed " + code); }
        });
        assertEquals(List.of("loaded"), heard);
        assertTrue(proxy.isLoaded());

        AdEvent reward = new RewardedItemProxy(proxy.getRewardItem().asBinder());
        assertEquals("coins", reward.getType());
        assertEquals(10, reward.getAmount());
    }
}
