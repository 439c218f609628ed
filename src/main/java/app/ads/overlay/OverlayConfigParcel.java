package app.ads.overlay;

/** The shared preferences holder that ServiceLocator holds; no caller reads it yet. */
public final class OverlayConfigParcel {}
