/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): an adapter whose ad has a video controller. */
package app.mobile.ads.sdk.api.mediation;

import ads.client.VideoController;

public interface HasVideoController {
    VideoController getVideoController();
}
