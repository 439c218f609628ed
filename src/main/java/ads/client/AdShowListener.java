/*
 * A single callback with no arguments, so it carries no detail about the shown ad.
 */
package ads.client;

/**
 * Hears that the banner request's ad was shown on screen.
 */
public interface AdShowListener {
    void onAdShown();
}
