package app.sdk.mobile.services.nativead.listener;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * The lifecycle listeners that SetModule collects for an ad: the overlay's lifecycle events
 * (opened, paused, resumed, destroyed) under the name the module imports.
 */
public interface LifecycleListener extends OverlayLifecycleListener {
}
