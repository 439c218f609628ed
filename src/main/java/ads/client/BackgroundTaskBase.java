package ads.client;

/** A task that runs off the main thread and posts what the main thread must apply. */
public abstract class BackgroundTaskBase implements Runnable {
}
