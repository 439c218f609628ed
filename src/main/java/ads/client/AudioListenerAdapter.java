/*
 * Turns each audio failure callback into one AdExoPlayerView.reportError call on the owner, with a
 * fixed label and the exception's message. The owner's error display is the only place these
 * failures go.
 */
package ads.client;

import android.media.MediaCodec;

/**
 * Relays audio renderer callbacks to the owning AdExoPlayerView: crypto, decoder-init and audio
 * track failures go to its error display under the labels the helper's forwarders use; decoder
 * initialization is ignored.
 */
public final class AudioListenerAdapter implements VideoAdListener {
    /**
     * The view whose error display receives every report; it is fixed at construction.
     */
    public final AdExoPlayerView owner;

    public AudioListenerAdapter(AdExoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onCryptoError(MediaCodec.CryptoException cryptoException) {
        // getMessage may return null, and the message is handed on unchanged either way.
        AdExoPlayerView.reportError(this.owner, "CryptoError", cryptoException.getMessage());
    }

    /**
     * A successful initialization is not an error, so nothing is reported here.
     */
    @Override
    public final void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public final void onDecoderInitError(DecoderInitException2 decoderInitException) {
        AdExoPlayerView.reportError(this.owner, "DecoderInitializationError", decoderInitException.getMessage());
    }

    @Override
    public final void setVideoListener(AudioWriteException audioWriteException) {
        AdExoPlayerView.reportError(this.owner, "AudioTrackWriteError", audioWriteException.getMessage());
    }

    @Override
    public final void setAudioListener(AudioSinkException audioSinkException) {
        AdExoPlayerView.reportError(this.owner, "AudioTrackInitializationError", audioSinkException.getMessage());
    }
}
