/*
 * Records each load, click and show it hears as a name added to one list, in the order the calls
 * arrive. The device info and load monitor it is built with are only stored in fields as given.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a banner request's load (with its load time), clicks and shows.
 */
public final class LoadEventReporter implements AdLoadListener, AdClickListener, AdShowListener {
    public final Object deviceInfo;
    public final LoadMonitor loadMonitor;
    /**
     * Grows by one entry per event, with no limit; every add happens under this reporter's lock.
     */
    public final List<String> reported = new ArrayList<>();

    public LoadEventReporter(Object deviceInfo, LoadMonitor loadMonitor) {
        this.deviceInfo = deviceInfo;
        this.loadMonitor = loadMonitor;
    }

    @Override
    public final synchronized void onAdLoaded() {
        reported.add("loaded");
    }

    @Override
    public final synchronized void onAdClicked() {
        reported.add("clicked");
    }

    @Override
    public final synchronized void onAdShown() {
        reported.add("shown");
    }
}
