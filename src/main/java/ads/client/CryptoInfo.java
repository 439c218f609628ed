/*
 * Keeps one framework MediaCodec.CryptoInfo and mirrors some of its values in plain fields.
 */
package ads.client;

import android.media.MediaCodec;
import android.media.MediaExtractor;

/** The encryption of one sample, in the form a MediaCodec takes it. */
public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    /** The initialization vector read from the sample. */
    public byte[] key;
    public int[] clearSizes;
    public int[] encryptedSizes;

    /**
     * The arrays are stored here by reference, so the caller's later edits show in clearSizes and
     * encryptedSizes.
     */
    public void set(int subsampleCount, int[] clearSizes, int[] encryptedSizes, byte[] keyId, byte[] iv, int mode) {
        this.clearSizes = clearSizes;
        this.encryptedSizes = encryptedSizes;
        this.key = iv;
        frameworkCryptoInfo.set(subsampleCount, clearSizes, encryptedSizes, keyId, iv, mode);
    }

    /** Takes the encryption of the extractor's current sample. */
    public void setFromExtractor(MediaExtractor extractor) {
        // Only the framework object is filled here; key, clearSizes and encryptedSizes keep
        // whatever values they held before.
        extractor.getSampleCryptoInfo(frameworkCryptoInfo);
    }
}
