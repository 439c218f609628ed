/*
 * A binder-side listener that only records that metadata changed. The flag is set once and nothing
 * here clears it. It is volatile because binder calls arrive on binder threads, while the
 * presenter reads the flag from its own thread.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.SignalCollector;

/**
 * The ad's listener of metadata changes that the host calls through the binder
 * (MetadataListenerStubFactory builds it for the per-ad component): it keeps the ad's context and
 * signal collector and remembers that the ad's metadata has changed, for the presenter to read.
 */
public final class MetadataChangeListener extends OnAdMetadataChangedListenerStub {
    public final Context context;
    public final SignalCollector signalCollector;
    public volatile boolean metadataChanged;

    public MetadataChangeListener(Context context, SignalCollector signalCollector) {
        this.context = context;
        this.signalCollector = signalCollector;
    }

    @Override
    public final void onAdMetadataChanged() {
        // Repeated calls leave the flag true; they are not counted.
        this.metadataChanged = true;
    }
}
