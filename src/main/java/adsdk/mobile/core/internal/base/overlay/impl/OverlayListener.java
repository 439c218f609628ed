package adsdk.mobile.core.internal.base.overlay.impl;

/**
 * Listens for an ad overlay's events. The rendering component collects these listeners in a set; no caller calls a method on it.
 */
public interface OverlayListener {
}
