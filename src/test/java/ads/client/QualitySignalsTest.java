/*
 * Checks that an impression tracked for an ad slot shows up in the quality signals of that slot's
 * next request. An AdSlot with unit "unit-1" is shared by the clock source, which feeds the event
 * tracker, and by the request signals provider. The test records one impression and asks the
 * provider's state store to fill a bundle. It then reads the per-unit counts and the sequence
 * number.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import app.ads.core.BuilderTag;
import app.signature.time.DefaultClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QualitySignalsTest {

    @Test
    public void anImpressionTrackedForTheSlotReachesTheRequestsQualitySignals() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ClientConfig config = ClientConfigFactory.newClientConfig(context);
        Provider2<AdIcon> icon = ClientFactory.create(null, () -> config);
        // The slot's ad unit id becomes the key of its sub-bundle under quality_signals.
        AdSlot slot = new AdSlot(new AdRequestBuilder2().setAdUnitId("unit-1"), new BuilderTag());
        CacheServiceProvider clockSource = CacheServiceProvider.create(() -> DefaultClock.INSTANCE, icon, () -> slot);
        Provider2<SystemClockSource> source = () -> (SystemClockSource) clockSource.get();
        // The tracker is bound to the same slot through the clock source, so its counts belong to
        // unit-1.
        AdEventTracker tracker = StringProviderFactory.create(() -> DefaultClock.INSTANCE, source).get();
        tracker.onAdImpression();

        // The first supplier's value "7" is written as seq_num. The same tracker and slot are
        // passed in, so the impression recorded above is counted.
        RequestSignalsProvider signals = (RequestSignalsProvider) RequestSignalsProviderFactory.create(() -> "7", () -> "session",
            () -> tracker, TokenProvider.create(() -> context, icon), () -> slot).get();
        Bundle bundle = new Bundle();
        ((Callback3<Bundle>) signals.getStateStore().get()).onResult(bundle);

        // The bundle is nested as quality_signals, then the unit id, then the counters.
        Bundle unit = bundle.getBundle("quality_signals").getBundle("unit-1");
        assertEquals(1, unit.getInt("requests"));
        assertEquals(1, unit.getInt("impressions"));
        assertEquals("7", bundle.getString("seq_num"));
    }
}
