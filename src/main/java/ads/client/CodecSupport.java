package ads.client;

import android.media.MediaCodecInfo;

/** Answers questions about codec support. */
public interface CodecSupport {

  boolean isReady();

  /** Returns the number of available codecs. */
  int getCodecCount();

  /** Returns the {@link MediaCodecInfo} at the given index. */
  MediaCodecInfo getCodecInfoAt(int index);

  boolean isSecureSupported(
      String mimeType, MediaCodecInfo.CodecCapabilities paramCodecCapabilities);
}
