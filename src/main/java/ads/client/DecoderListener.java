/*
 * Callbacks for media decoder events: crypto errors, successful initialization with timing, and
 * initialization failures.
 */
package ads.client;

import android.media.MediaCodec;

public interface DecoderListener {
    public void onCryptoError(MediaCodec.CryptoException exception);
    public void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    public void onDecoderInitError(DecoderInitException2 throwable);
}
