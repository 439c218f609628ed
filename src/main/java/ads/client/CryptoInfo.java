package ads.client;

import android.media.MediaCodec;
import android.media.MediaExtractor;

/** The encryption of one sample, in the form a MediaCodec takes it. */
public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();

    /** Takes the encryption of the extractor's current sample. */
    public void setFromExtractor(MediaExtractor extractor) {
        extractor.getSampleCryptoInfo(frameworkCryptoInfo);
    }
}
