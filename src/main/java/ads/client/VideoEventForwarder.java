/*
 * Adapts video lifecycle callbacks to an ImageSource.VideoEventListener by passing each one
 * straight to the delegate. A mute change maps to onVideoMute with the same flag.
 */
package ads.client;

import app.ads.core.ImageSource;

public final class VideoEventForwarder extends VideoLifecycleStub {
    /**
     * Each callback dereferences this field without a null check, so it must be non-null.
     */
    public final ImageSource.VideoEventListener delegate;

    public VideoEventForwarder(ImageSource.VideoEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onVideoEnd() {
        delegate.onVideoEnd();
    }

    @Override
    public final void onVideoPlay() {
        delegate.onVideoPlay();
    }

    @Override
    public final void onVideoPause() {
        delegate.onVideoPause();
    }

    @Override
    public final void onVideoStart() {
        delegate.onVideoStart();
    }

    @Override
    public final void onMuteChange(boolean isMuted) {
        delegate.onVideoMute(isMuted);
    }
}
