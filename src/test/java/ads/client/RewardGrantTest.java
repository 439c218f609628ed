/*
 * Checks how a reward grant travels from the ad's listener set to the app. grantAndClose wires an
 * AdEventNotifier to two listeners. A PaidEventHolder forwards to a RewardedVideoListener over a
 * binder proxy, and a RewardedCallbackForwarder forwards to a rewarded-ad callback. It fires a
 * grant and then a close, and requires both app sides to record the same strings. fetchResponse
 * supplies the AdResponse from a local AdServer, and the test runs the grant against a rewarded
 * response and a banner response.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.api.reward.RewardedVideoListener;
import app.vendor.sdk.core.api.reward.RewardSource;
import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class RewardGrantTest {

    /** The app's rewarded video listener: it keeps the rewards and the close that it hears. */
    static final class AppListener implements RewardedVideoListener {
        final List<String> heard = new ArrayList<>();

        /**
         * Each reward is recorded as amount, space and type, so an empty type leaves a trailing
         * space, as in "1 ".
         */
        @Override public void onRewarded(RewardSource reward) { heard.add(reward.getAmount() + " " + reward.getType()); }
        @Override public void onAdClosed() { heard.add("closed"); }
        @Override public void onAdLoaded() {}
        @Override public void onAdOpened() {}
        @Override public void onVideoStarted() {}
        @Override public void onAdLeftApplication() {}
        @Override public void onAdFailedToLoad(int errorCode) {}
        @Override public void onVideoCompleted() {}
    }

    /** The app's callback of a rewarded ad (IRewardedAd): it keeps the rewards and the close that it hears. */
    static final class AppCallback extends RewardedAdCallbackStub {
        final List<String> heard = new ArrayList<>();

        @Override public void onAdEvent(AdEvent reward) { heard.add(reward.getAmount() + " " + reward.getType()); }
        @Override public void onRewardedAdClosed() { heard.add("closed"); }
        @Override public void onRewardedAdOpened() {}
        @Override public void onAdFailed(int errorCode) {}
    }

    /**
     * Reads the server's /getad answer for the given format and parses it straight from the
     * stream; try-with-resources closes the reader even if parsing throws.
     */
    static AdResponse fetchResponse(AdServer server, String format) throws Exception {
        URL url = new URL(server.address() + "/getad?ad_unit=unit-1&format=" + format);
        try (JsonReader reader = new JsonReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return new AdResponse(reader);
        }
    }

    /**
     * An ad of this response grants the reward given, then closes: the module's rewarded listeners
     * hand the grant on through the ad's event notifier to the app's listeners across the binder:
     * a rewarded video's (set as AdManager.setRewardListener does) and a rewarded ad's callback.
     * Both hear the same, which is returned. The listener sets are wired here as the ad's
     * component (AppComponentImpl, under ComponentWiring) wires them: that graph is not in the build.
     */
    static List<String> grantAndClose(AdResponse response, RewardItem granted) {
        AppListener app = new AppListener();
        PaidEventHolder holder = new PaidEventHolder();
        holder.setListener(new RewardedVideoListenerProxy(new ForwardingFullScreenCallback(app).asBinder()));
        AppCallback appCallback = new AppCallback();
        RewardedCallbackForwarder forwarder = new RewardedCallbackForwarder();
        forwarder.setRewardedCallback(new RewardedAdCallbackProxy(appCallback.asBinder()));
        AdEventNotifier notifier = new AdEventNotifier(Set.of(ValueExecutor.<AdEventListener6>of(holder, Runnable::run),
                ValueExecutor.<AdEventListener6>of(forwarder, Runnable::run)));
        // The grant enters through onAdFailed with the RewardItem, and StatusCallbackAdapter turns
        // it into the reward the notifier delivers, taking the response's reward where there is
        // one.
        new ListenerSet(Collections.singleton(ValueExecutor.<AdListener>of(new StatusCallbackAdapter(notifier, response), Runnable::run)))
                .onAdFailed(granted);
        // Closing after the grant fixes the order of what the listeners hear: the reward first,
        // then closed.
        notifier.notifyAdClosed();
        assertEquals(app.heard, appCallback.heard);
        return app.heard;
    }

    @Test
    public void aRewardedAdGrantsTheRewardOfTheServersResponseAndReportsItsClose() throws Exception {
        // Port 0 lets the server choose a free port, and address() gives the base that
        // fetchResponse builds on.
        AdServer server = AdServer.start(0);
        try {
            // The response's reward stands over the one that the ad's grant names.
            assertEquals(List.of("10 coins", "closed"), grantAndClose(fetchResponse(server, "rewarded"), new RewardItem("gems", 2)));
            // A response without a reward grants the ad's own, and a grant without either one reward.
            AdResponse banner = fetchResponse(server, "banner");
            assertEquals(List.of("2 gems", "closed"), grantAndClose(banner, new RewardItem("gems", 2)));
            // With neither a response reward nor a granted item, the app still hears a reward of
            // amount 1 with an empty type.
            assertEquals(List.of("1 ", "closed"), grantAndClose(banner, null));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
