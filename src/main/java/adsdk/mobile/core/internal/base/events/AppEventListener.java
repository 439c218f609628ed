package adsdk.mobile.core.internal.base.events;

/**
 * Listens for the app events an ad sends. The rendering component binds these listeners to executors and hands them to its app event hub; no caller calls a method on it.
 */
public interface AppEventListener {
}
