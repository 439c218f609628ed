/*
 * Adapts an IAdLoaderService to VideoControllerSource; each getVideoController call asks the
 * service again instead of keeping the first controller.
 */
package ads.client;

public final class VideoControllerWrapper implements VideoControllerSource {
    public final IAdLoaderService videoController;

    public VideoControllerWrapper(IAdLoaderService iAdLoaderService) {
        this.videoController = iAdLoaderService;
    }

    public static VideoControllerSource wrap(IAdLoaderService iAdLoaderService) {
        return new VideoControllerWrapper(iAdLoaderService);
    }

    @Override
    public final VideoController getVideoController() {
        return this.videoController.getVideoController();
    }
}
