/*
 * A synchronized setter records the last app event; every new event overwrites the previous pair.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * Observes the ad's app events for its lifecycle signal collector (SignalObserverFactory): keeps
 * the name and data of the last app event heard.
 */
public final class SignalObserver implements AppEventSink {
    public final SignalCollector signalCollector;
    @Nullable public String lastEventName;
    @Nullable public String lastEventData;

    public SignalObserver(SignalCollector signalCollector) {
        this.signalCollector = signalCollector;
    }

    @Override
    public final synchronized void onAppEvent(String name, String data) {
        // Both fields change under the observer's lock. A reader that takes the same lock sees a
        // name and data from one event, never a mix of two.
        this.lastEventName = name;
        this.lastEventData = data;
    }
}
