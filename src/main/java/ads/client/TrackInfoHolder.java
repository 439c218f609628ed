package ads.client;

/**
 * Output holder. A sample store fills both fields when it reports a track's format.
 */
public final class TrackInfoHolder {

  /** The track format. */
  public MediaFormatWrapper format;

  /** The DRM init data of the track, or null. */
  public DrmData drmInitData;
}
