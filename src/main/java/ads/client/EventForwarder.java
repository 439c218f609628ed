/*
 * Sits between decoder and audio error callbacks and a VideoAdListener. Each error callback first
 * reports the exception's message to the AdExoPlayerHelper under a fixed event name, then passes
 * the original exception on to the listener if one is still reachable. The listener is held
 * weakly, so forwarding stops silently once it is garbage collected, and setListener can replace
 * it at any time. Successful decoder initialisation is forwarded but not reported to the helper.
 */
package ads.client;

import android.media.MediaCodec;

import java.lang.ref.WeakReference;

/**
 * Reports decoder and audio errors to the helper and forwards all events to the current listener.
 */
public final class EventForwarder implements VideoAdListener {
    public final AdExoPlayerHelper renderer;
    public WeakReference<VideoAdListener> listener;

    /** The second argument is ignored, as in the other forwarders. */
    public EventForwarder(final AdExoPlayerHelper renderer, final ForwarderAccess access) {
        // The access argument has no effect; both constructors leave the instance in the same
        // state.
        this(renderer);
    }

    public EventForwarder(final AdExoPlayerHelper renderer) {
        this.renderer = renderer;
        // Starting with an empty reference means callbacks that arrive before setListener reach
        // only the helper.
        this.listener = new WeakReference<>(null);
    }

    /**
     * Sets the listener.
     *
     * @param listener listener
     */
    public final void setListener(final VideoAdListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public final void onCryptoError(final MediaCodec.CryptoException cryptoException) {
        AdExoPlayerHelper.forwardEvent(
                renderer, "CryptoError", cryptoException.getMessage());
        // The reference is read once into a local, so the null check and the call see the same
        // object even if collection happens in between.
        final DecoderListener listener = this.listener.get();
        if (listener != null) {
            listener.onCryptoError(cryptoException);
        }
    }

    @Override
    public final void onDecoderInitialized(final String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
        final DecoderListener listener = this.listener.get();

        if (listener != null) {
            listener.onDecoderInitialized(
                    decoderName, initializedTimestampMs, initializationDurationMs);
        }
    }

    @Override
    public final void onDecoderInitError(final DecoderInitException2 decoderInitException) {
        AdExoPlayerHelper.forwardEvent(renderer, "DecoderInitializationError",
                decoderInitException.getMessage());
        final DecoderListener listener = this.listener.get();
        if (listener != null) {
            listener.onDecoderInitError(decoderInitException);
        }
    }

    @Override
    public final void setAudioListener(final AudioSinkException audioSinkInitException) {
        // An audio sink initialisation failure is reported as AudioTrackInitializationError before
        // the listener sees it.
        AdExoPlayerHelper.forwardEvent(renderer, "AudioTrackInitializationError",
                audioSinkInitException.getMessage());
        final VideoAdListener videoAdListener = listener.get();
        if (videoAdListener != null) {
            videoAdListener.setAudioListener(audioSinkInitException);
        }
    }

    @Override
    public final void setVideoListener(final AudioWriteException audioSinkWriteException) {
        // Audio write failures are reported under their own event name before reaching the
        // listener.
        AdExoPlayerHelper.forwardEvent(renderer, "AudioTrackWriteError",
                audioSinkWriteException.getMessage());
        final VideoAdListener videoAdListener = listener.get();
        if (videoAdListener != null) {
            videoAdListener.setVideoListener(audioSinkWriteException);
        }
    }

}
