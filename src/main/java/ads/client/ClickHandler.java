/*
 * Counts a request's ad clicks and opens clicked urls. handleClick counts the click first, then
 * passes the url to the BrowserLauncher and returns whether it opened.
 */
package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;

/**
 * Handles the clicks of a request's ad: counts them and opens a click's url in the browser.
 */
public final class ClickHandler implements AdClickListener {
    public final Context context;
    public final AdFormat format;
    public final BrowserLauncher browserLauncher;
    /**
     * Starts at zero for each new handler and only grows, under the instance lock that onAdClicked
     * takes.
     */
    public int clicks;

    public ClickHandler(Context context, AdFormat format, BrowserLauncher browserLauncher) {
        this.context = context;
        this.format = format;
        this.browserLauncher = browserLauncher;
    }

    @Override
    public final synchronized void onAdClicked() {
        clicks++;
    }

    /** A click that leads to a url opens it in the browser. */
    public final boolean handleClick(String url) {
        // The click is counted even when the launcher then fails to open the url.
        onAdClicked();
        return browserLauncher.open(url);
    }
}
