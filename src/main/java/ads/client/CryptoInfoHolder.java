package ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;

/**
 * Holds a {@link MediaCodec.CryptoInfo} together with the pattern applied to it.
 */
@TargetApi(24)
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        // One Pattern is created here and reused by every setPattern call.
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    // The block counts passed in are ignored; the pattern is always reset to (0, 0).
    public static void resetPattern(CryptoInfoHolder cryptoInfoHolder, int i, int i2) {
        cryptoInfoHolder.setPattern(0, 0);
    }

    /**
     * The shared pattern is changed in place and then passed to cryptoInfo, so the new block
     * counts take effect.
     */
    public final void setPattern(int encryptedBlocks, int clearBlocks) {
        pattern.set(encryptedBlocks, clearBlocks);
        cryptoInfo.setPattern(pattern);
    }
}
