/*
 * Chooses one video bridge per request from the platform level, a bus value, the configured player
 * types and the live player counts.
 */
package ads.client;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * Picks an {@link AbstractAdBridge} implementation from the comma-separated
 * player types of the video configuration and the current player counts
 * compared against its limits.
 *
 * @see AbstractAdBridge
 */
@Preserved
public final class DecoderFactory implements DecoderFactory2 {
    @Override
    public final AbstractAdBridge createDecoder(AdRequestSource source, int bus, String format, AdVideoConfig config) {
        // Below Jelly Bean, or with a bus of zero or less, the no-op cache is returned whatever
        // the config says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && bus > 0) {
            List<String> rtpFeatures = Arrays.asList(config.playerTypes.split(","));
            // Types are matched as whole, untrimmed elements, so "1,3" takes this branch (3 is
            // tested first) while "1, 3" only matches "1".
            if (rtpFeatures.contains("3")) {
                int maxWidth = AdExoPlayerHelper.getInstanceCount();
                // With softPlayerLimit 2 and hardPlayerLimit 4: an instance count of 1 gives tier
                // one, 3 gives tier two, and 4 or more gives tier three.
                if (maxWidth < config.softPlayerLimit) {
                    return new TierOneAdBridge(source, config);
                } else if (maxWidth < config.hardPlayerLimit) {
                    return new TierTwoAdBridge(source, config);
                } else {
                    return new TierThreeAdBridge(source);
                }
            } else if (rtpFeatures.contains("1")) {
                int playerCount = AdExoPlayerHelper.getActivePlayerCount();
                if (playerCount < config.softPlayerLimit) {
                    // Only bus 1 or 2 gets a dedicated bridge; any other bus below the soft limit
                    // drops through to the hard-limit check below.
                    if (bus == 1) {
                        return new SingleAdBridge(source);
                    }
                    if (bus == 2) {
                        return new DualAdBridge(source, null);
                    }
                }
                if (playerCount < config.hardPlayerLimit) {
                    return new RetryAdBridge(source, config);
                } else {
                    return new TierThreeAdBridge(source);
                }
            }
        }
        return new NoopVideoStreamCache(source);
    }
}
