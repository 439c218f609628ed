/*
 * Relays video codec events to one sink held by a weak reference, so the forwarder does not keep
 * that sink alive. An event is dropped when no sink is set or the sink has been collected. Crypto
 * and decoder-init errors are first reported to the helper with an event name and message, and
 * then relayed. Those two paths and decoder initialization cast the sink to DecoderListener.
 */
package ads.client;

import android.media.MediaCodec;
import android.view.Surface;

import java.lang.ref.WeakReference;

public final class CodecEventForwarder implements VideoSink {
    /**
     * This is never null itself, because the constructor and setListener both assign a fresh
     * WeakReference, so get() needs no null check.
     */
    public WeakReference<VideoSink> listener;
    public final AdExoPlayerHelper helper;

    // The access token is unused; this overload only delegates to the main constructor.
    public CodecEventForwarder(AdExoPlayerHelper adExoPlayerHelper, ForwarderAccess access) {
        this(adExoPlayerHelper);
    }

    public final void setListener(VideoSink videoSink) {
        // Replaces any earlier sink, and passing null stops all forwarding.
        this.listener = new WeakReference<>(videoSink);
    }

    @Override
    public final void onFrameDropped(int droppedFrames, long elapsedMs) {
        // get() returns null once the sink is unset or collected, and the event is then skipped.
        VideoSink videoSink = this.listener.get();
        if (videoSink != null) {
            videoSink.onFrameDropped(droppedFrames, elapsedMs);
        }
    }

    @Override
    public final void onCryptoError(MediaCodec.CryptoException e) {
        // The helper hears of the error first, so it is recorded even when no sink is attached.
        AdExoPlayerHelper.forwardEvent(this.helper, "CryptoError", e.getMessage());
        // Casting null gives null, but a non-null sink must implement DecoderListener or this
        // throws ClassCastException.
        DecoderListener decoderListener = (DecoderListener) this.listener.get();
        if (decoderListener != null) {
            decoderListener.onCryptoError(e);
        }
    }

    @Override
    public final void onDecoderInitialized(String str, long initializedTimestampMs, long initializationDurationMs) {
        DecoderListener decoderListener = (DecoderListener) this.listener.get();
        if (decoderListener != null) {
            decoderListener.onDecoderInitialized(str, initializedTimestampMs, initializationDurationMs);
        }
    }

    @Override
    public final void onDecoderInitError(DecoderInitException2 decoderInitException) {
        AdExoPlayerHelper.forwardEvent(this.helper, "DecoderInitializationError", decoderInitException.getMessage());
        DecoderListener decoderListener = (DecoderListener) this.listener.get();
        if (decoderListener != null) {
            decoderListener.onDecoderInitError(decoderInitException);
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        VideoSink videoSink = this.listener.get();
        if (videoSink != null) {
            videoSink.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
        }
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        VideoSink videoSink = this.listener.get();
        if (videoSink != null) {
            videoSink.setOutputSurface(surface);
        }
    }

    /**
     * Starts with an empty weak reference so event methods can run before setListener is called.
     */
    public CodecEventForwarder(AdExoPlayerHelper adExoPlayerHelper) {
        this.helper = adExoPlayerHelper;
        this.listener = new WeakReference<>(null);
    }
}
