/*
 * Runs the given listener's onVideoEvent; the constructor does not keep its TextureFrameThrottle
 * argument.
 */
package ads.client;

public final class RunnableTask implements Runnable {
    public final VideoEventListener task;

    public RunnableTask(TextureFrameThrottle textureFrameThrottle, VideoEventListener videoEventListener) {
        this.task = videoEventListener;
    }

    @Override
    public final void run() {
        this.task.onVideoEvent();
    }
}
