/*
 * Holds an executor, an active-view updater and an impression tracker. setVideoController joins
 * them: it gives the updater the video view and registers the updater with the tracker to run on
 * the executor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * A native ad's video worker: the active-view updater of the ad's video (a VideoActiveViewUpdater)
 * and the view impression tracker whose layout results it follows (a ViewImpressionTracker), with
 * the executor they run on; AdsWorkerFactory builds one for each native ad component.
 */
public final class AdsWorker {
    public final Executor executor;
    public final ResultListener2 activeViewUpdater;
    public final ListenerSetBase<ResultListener2> impressionTracker;

    public AdsWorker(Executor executor, ResultListener2 activeViewUpdater, ListenerSetBase<ResultListener2> impressionTracker) {
        this.executor = executor;
        this.activeViewUpdater = activeViewUpdater;
        this.impressionTracker = impressionTracker;
    }

    /**
     * The ad's video view (its media content, NativeAdLoader): the active-view updater talks to it
     * and follows the impression tracker's layouts on the executor. An ad without a video has none.
     */
    public final void setVideoController(AdWebView3 videoView) {
        // With a null view nothing happens: the updater gets no view and is not registered with
        // the tracker.
        if (videoView == null) {
            return;
        }
        // Only a VideoActiveViewUpdater takes the view; any other updater skips this step but is
        // still registered below.
        if (activeViewUpdater instanceof VideoActiveViewUpdater) {
            ((VideoActiveViewUpdater) activeViewUpdater).setAdWebView(videoView);
        }
        impressionTracker.addListener(activeViewUpdater, executor);
    }
}
