package ads.client;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.vendor.sdk.core.api.reward.RewardSource;
import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class RewardGrantTest {

    /** Hears the rewards that an ad's event notifier hands on, read back through the reward's binder. */
    static final class RewardListener implements AdEventListener6 {
        final List<String> heard = new ArrayList<>();

        @Override public void onAppEvent(RemoteRewardItem reward, String name, String data) {
            RewardSource client = new ForwardingRewardItem(new RewardItemProxy(reward.asBinder()));
            heard.add(client.getAmount() + " " + client.getType());
        }
        @Override public void onAdExposed() {}
        @Override public void onAdOpened() {}
        @Override public void onAdClosed() {}
        @Override public void onAdLeftApplication() {}
        @Override public void onAdClicked2() {}
    }

    static AdResponse fetchResponse(AdServer server, String format) throws Exception {
        URL url = new URL(server.address() + "/getad?ad_unit=unit-1&format=" + format);
        try (JsonReader reader = new JsonReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return new AdResponse(reader);
        }
    }

    static List<String> grant(AdResponse response, RewardItem granted) {
        RewardListener listener = new RewardListener();
        AdEventNotifier notifier = new AdEventNotifier(Collections.singleton(ValueExecutor.of(listener, Runnable::run)));
        // The ad's rewarded listeners, as its component holds them: the grant goes to each one.
        new ListenerSet(Collections.singleton(ValueExecutor.<AdListener>of(new StatusCallbackAdapter(notifier, response), Runnable::run)))
                .onAdFailed(granted);
        return listener.heard;
    }

    @Test
    public void aRewardedAdGrantsTheRewardOfTheServersResponse() throws Exception {
        AdServer server = AdServer.start(0);
        try {
            // The response's reward stands over the one that the ad's grant names.
            assertEquals(List.of("10 coins"), grant(fetchResponse(server, "rewarded"), new RewardItem("gems", 2)));
            // A response without a reward grants the ad's own, and a grant without either one reward.
            AdResponse banner = fetchResponse(server, "banner");
            assertEquals(List.of("2 gems"), grant(banner, new RewardItem("gems", 2)));
            assertEquals(List.of("1 "), grant(banner, null));
        } finally {
            server.stop();
        }
    }
}
