package adsdk.mobile.core.internal.base.video;

/**
 * Listens for the lifecycle of an ad's video. The rendering component hands these listeners to its video event hub; no caller calls a method on it.
 */
public interface VideoLifecycleListener {
}
