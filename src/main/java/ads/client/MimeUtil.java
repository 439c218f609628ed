/*
 * Classifies MIME type strings by the audio/ prefix or by exact match on two passthrough types;
 * both checks return false for null.
 */
package ads.client;

/** MIME type checks of the codec renderers. */
public final class MimeUtil {
  private MimeUtil() {
  }

  public static boolean isAudio(String mimeType) {
    return mimeType != null && mimeType.startsWith("audio/");
  }

  /** The encoded audio types the audio sink hands to the output as they are (AC-3, E-AC-3). */
  public static boolean isPassthrough(String mimeType) {
    return "audio/ac3".equals(mimeType) || "audio/eac3".equals(mimeType);
  }
}
