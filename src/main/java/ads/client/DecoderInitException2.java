package ads.client;

import android.media.MediaCodec;
import android.os.Build;

/**
 * Thrown when a {@link MediaCodec} decoder fails to initialize.
 */
public final class DecoderInitException2 extends Exception {

    /**
     * Creates an instance that wraps (but is not equivalent to) the {@link Throwable} that caused the
     * error.
     */
    public DecoderInitException2(Format format, Throwable e, boolean requestedSecureDecoder, int paramDecoder) {
      // For example, code -5 gives "Decoder init failed: [-5], " followed by the format.
      super("Decoder init failed: [" + paramDecoder + "], " + format, e);
      String drmSuffix = format.sampleMimeType;
      // A negative code gets a "neg_" prefix plus its absolute value. For example, -5 gives
      // "_neg_5" and 5 gives "_5".
      String decoderPrefix = (paramDecoder < 0 ? "neg_" : "");
      new StringBuilder(decoderPrefix.length() + 64)
          .append("com.google.android.exoplayer.MediaCodecTrackRenderer_")
          .append(decoderPrefix)
          .append(Math.abs(paramDecoder))
          .toString();
    }

  /**
   * Creates an instance that wraps (but is not equivalent to) the {@link Throwable} that caused the
   * error.
   */
  public DecoderInitException2(Format format, Throwable cause, boolean secureRequired, String decoderName) {
    super("Decoder init failed: " + decoderName + ", " + format, cause);
    String drmSuffix = format.sampleMimeType;
    // MediaCodec.CodecException and getDiagnosticInfo exist only from API 21.
    if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && cause instanceof MediaCodec.CodecException) {
      ((MediaCodec.CodecException) cause).getDiagnosticInfo();
    }
  }

}
