/*
 * Receives video renderer events for an AdExoPlayerView. Decoder errors are reported to the view,
 * dropped frames are logged, and size changes are stored and then applied as the view's aspect
 * ratio. Surface changes and decoder start are ignored.
 */
package ads.client;

import android.media.MediaCodec;
import android.view.Surface;

public final class VideoEventForwarder2 implements VideoSink {
    public final AdExoPlayerView owner;

    @Override
    public final void setOutputSurface(Surface surface) {
    }

    public VideoEventForwarder2(AdExoPlayerView adExoPlayerView) {
        this.owner = adExoPlayerView;
    }

    @Override
    public final void onDecoderInitialized(String str, long j, long j2) {
    }

    @Override
    public final void onFrameDropped(int i, long j) {
        // Logs the dropped frame count and the elapsed value; 64 is only the builder's starting
        // capacity.
        AdsLog.debug(new StringBuilder(64).append("Dropped frames. Count: ").append(i).append(" Elapsed: ").append(j).toString());
    }

    @Override
    public final void onCryptoError(MediaCodec.CryptoException cryptoException) {
        // Reported under a fixed error name with the exception's message.
        AdExoPlayerView.reportError(this.owner, "CryptoError", cryptoException.getMessage());
    }

    @Override
    public final void onDecoderInitError(DecoderInitException2 decoderInitException) {
        AdExoPlayerView.reportError(this.owner, "DecoderInitializationError", decoderInitException.getMessage());
    }

    @Override
    public final void onVideoSizeChanged(int i, int i2, float f) {
        // The three values are stored first, then read back from the view, so the aspect ratio is
        // applied from the view's stored state.
        AdExoPlayerView.storeVideoWidth(this.owner, i);
        AdExoPlayerView.storeVideoHeight(this.owner, i2);
        AdExoPlayerView.storeVolume(this.owner, f);
        AdExoPlayerView.applyAspectRatio(this.owner, AdExoPlayerView.readVideoWidth(this.owner), AdExoPlayerView.readVideoHeight(this.owner), AdExoPlayerView.readVolume(this.owner));
    }
}
