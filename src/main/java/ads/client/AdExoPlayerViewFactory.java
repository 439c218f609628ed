/*
 * Builds a new AdExoPlayerView on every call, each with its own new PlaybackController. The timing
 * recorder is not passed to the view, and the view's sixth argument is always false.
 */
package ads.client;

import android.content.Context;

/**
 * The root's RendererFactory (its SignalConfig's player factory): the player view of an ad's video
 * underlay is an AdExoPlayerView with a controller of its own. The page's int picks the player's
 * source (1 the framework's extractor, 2 the player's own over HTTP), its flag a spherical video.
 */
@Preserved
public final class AdExoPlayerViewFactory extends RendererFactory {
    @Override
    public AbstractVideoView createRenderer(Context adContext, AdRequestSource source, int sourceType,
            boolean spherical, AdTimingRecorder recorder, AdVideoConfig config) {
        return new AdExoPlayerView(adContext, new PlaybackController(), source, sourceType, spherical, false, config);
    }
}
