/*
 * Declares two callbacks with no arguments, one for each direction of the change.
 */
package ads.client;

/**
 * Hears the request's ad expand to full screen and collapse again.
 */
public interface AdExpandListener {
    void onAdExpanded();
    void onAdCollapsed();
}
