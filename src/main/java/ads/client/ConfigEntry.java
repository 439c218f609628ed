/*
 * Gives the ad manager a loaded banner ad. The concrete methods read the load result's adResponse
 * and listener fields, which must be filled before they are called: getAdFormat and getAdType read
 * the response, and notifyAdLoad reads the listener. A subclass supplies the ad's view, size,
 * video controller, lifecycle, refresh interval and teardown through the abstract methods.
 */
package ads.client;

import android.view.View;
import android.view.ViewGroup;

import app.ads.core.AdFormat;

/**
 * A loaded banner ad, as a banner request hands it to the ad manager: its view, which the manager
 * puts in the ad frame, its size, ad unit and adapter, the time until the manager loads the next
 * one, its lifecycle (the frame's pause and resume) and its end. A format's component fills the
 * load result's fields (LoadResult: request, response, adapter name, load listeners) after it
 * builds the ad (AdViewHolderFactory).
 */
public abstract class ConfigEntry extends LoadResult {
    /** The mediation adapter that loaded the ad, or null for the ad server's own. */
    public String getMediationAdapterClassName() {
        // Returns whatever getClassName gives; this class adds no logic of its own.
        return getClassName();
    }

    /** The ad's format: the first that its response names. */
    public AdFormat getAdFormat() {
        // Reads adResponse, so it must be called only after the load result's response is set.
        return adResponse.formats.get(0);
    }

    /** The ad type of the ad's response. */
    public int getAdType() {
        // Returns the response's ad type unchanged.
        return adResponse.adType;
    }

    /** An event of the ad; a banner without listeners of its own has nothing to tell. */
    public void onAdEvent() {
    }

    /** Tells the ad's load listeners that it has loaded. */
    public void notifyAdLoad() {
        // With no listener set, the load notice is dropped without error.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /**
     * Gives the video controller of the ad's content.
     */
    public abstract VideoController getVideoController();

    /** The ad's size, in dp. */
    public abstract AdSizeInfo getAdSizeInfo();

    /** Gives the ad's view the size in the frame. */
    public abstract void setAdSize(ViewGroup frame, AdSize adSize);

    /** Shows the ad's content again from the start. */
    public abstract void refresh();

    /**
     * Receives the pause and resume calls that the ad manager forwards from the ad frame.
     */
    public abstract LifecycleCallbacks getLifecycle();

    /** The ad's view. */
    public abstract View getView();

    /** Called once the ad's view is in the ad frame. */
    public abstract void onShown();

    /** Seconds until the ad manager loads the next ad in its place. */
    public abstract int getRefreshInterval();

    /**
     * Ends the ad; the ad manager does not use the entry after this call.
     */
    public abstract void destroy();
}
