package ads.client;

/** The DRM session manager a codec renderer may be given; the ad player passes none. */
public interface DrmManager {
}
