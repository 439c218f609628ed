/*
 * One accessor: the video controller of this mediated ad.
 */
package ads.client;

/** A mediated ad whose video controller VideoControllerAdapter hands out. */
public interface MediatedAd {
    AdVideoController getVideoController();
}
