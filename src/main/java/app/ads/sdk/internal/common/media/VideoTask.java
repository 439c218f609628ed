package app.ads.sdk.internal.common.media;

/**
 * A task on an ad's video, kept (with its executor) in the component's video task set that
 * VideoTaskRunner holds; no caller calls a method on it.
 */
public interface VideoTask {
}
