package ads.client;

import android.view.View;

/**
 * A loaded banner ad, as a banner request hands it to the ad manager: its view, which the manager
 * puts in the ad frame, the time until the manager loads the next one, and its end.
 */
public abstract class ConfigEntry {
    /** The ad's view. */
    public abstract View getView();

    /** Called once the ad's view is in the ad frame. */
    public abstract void onShown();

    /** Seconds until the ad manager loads the next ad in its place. */
    public abstract int getRefreshInterval();

    public abstract void destroy();
}
