/*
 * Only declares five accessors; the anonymous subclass in InterstitialAdRendererFactory answers
 * each from one per-ad component and returns a fresh overlay listener or registry on each call.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * The component of one interstitial rendered in an ad web view (InterstitialAdRenderer): the
 * emitters that its web view's events go to, the registry that tracks its web views, its load
 * listeners, the listener of its overlay's lifecycle, and the ad it yields.
 */
public abstract class InterstitialComponent {
    public abstract AdEventEmitters getEventSource();

    public abstract Timer getWebViewRegistry();

    public abstract AdLoadedBroadcaster getLoadEvents();

    public abstract OverlayLifecycleListener getOverlayListener();

    public abstract AdRenderer getAd();
}
