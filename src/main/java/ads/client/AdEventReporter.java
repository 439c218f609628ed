/*
 * Stores five collaborators as public final fields. It answers both the no-argument lifecycle
 * callbacks and the ones that take a Context. Every callback returns immediately, so calls may
 * arrive in any order, more than once, or on any thread.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.OverlayLifecycleListener;
import app.signature.time.Clock;

import java.util.concurrent.Executor;

/**
 * Reports an ad's events (AdEventReporterFactory builds one): its session manager, config store,
 * executor, tracking settings and clock. It is among the ad's impression (and so lifecycle), click,
 * overlay lifecycle and app event listeners (ComponentImpl's Reporter*ListenersFactory) and has no
 * report of its own for these events.
 */
public final class AdEventReporter implements OverlayLifecycleListener, ImpressionListener, AdClickListener, AppEventSink, LifecycleCallbacks {
    public final SessionManager sessionManager;
    public final ConfigStore configStore;
    public final Executor executor;
    public final TrackingConfig trackingConfig;
    public final Clock clock;

    public AdEventReporter(SessionManager sessionManager, ConfigStore configStore, Executor executor,
            TrackingConfig trackingConfig, Clock clock) {
        this.sessionManager = sessionManager;
        this.configStore = configStore;
        this.executor = executor;
        this.trackingConfig = trackingConfig;
        this.clock = clock;
    }

    @Override
    public final void onOpened() {
    }

    /**
     * This no-argument onPause, and onResume below, are overloads separate from the Context-taking
     * versions at the end, so each interface's call reaches its own method.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroyed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAppEvent(String name, String data) {
    }

    @Override
    public final void onCreate(Context context) {
    }

    @Override
    public final void onResume(Context context) {
    }

    @Override
    public final void onPause(Context context) {
    }
}
