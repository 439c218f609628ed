/*
 * get() builds a new ActivityHost on every call from the providers' current values. It casts the
 * raw SDK settings to AdSizeParcel and the raw web view settings to SignalConfig. The request's
 * timer is wrapped in a TimerLifecycle, so the host's pause and resume reach the timer. Script is
 * on only when the web settings map holds true under the "javascript" key. The host receives the
 * client's request options from the identifier client.
 */
package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;
import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.SignalConfig;
import java.util.Map;

/**
 * Makes the host of a request's ad web views (ActivityHost): the request's context at the root's ad
 * size, with the request's timer as the lifecycle target its views pause and resume, script as the
 * web settings say, the client's options that the identifier client carries, and the root's signal
 * config (its web views' settings: the video player's factories) that the views are made with.
 */
public final class AdWebViewBuilderFactory implements Factory<ActivityHost> {
    /**
     * get() looks only at the map's "javascript" entry.
     */
    public final Provider2<Map<String, Boolean>> webSettings;
    public final Provider2<Context> context;
    public final Provider2<AdFormat> format;
    public final Provider2<IdentifierClient> identifierClient;
    public final Provider2 sdkSettings;
    public final Provider2 webViewSettings;
    public final Provider2<EventTracker> eventTracker;
    /**
     * The request's timer; each host gets its own TimerLifecycle around it.
     */
    public final Provider2<PausableTimer> timer;

    public AdWebViewBuilderFactory(Provider2<Map<String, Boolean>> webSettings, Provider2<Context> context, Provider2<AdFormat> format, Provider2<IdentifierClient> identifierClient, Provider2 sdkSettings, Provider2 webViewSettings, Provider2<EventTracker> eventTracker, Provider2<PausableTimer> timer) {
        this.webSettings = webSettings;
        this.context = context;
        this.format = format;
        this.identifierClient = identifierClient;
        this.sdkSettings = sdkSettings;
        this.webViewSettings = webViewSettings;
        this.eventTracker = eventTracker;
        this.timer = timer;
    }

    @Override
    public final ActivityHost get() {
        // A raw provider that returns another type fails here with a ClassCastException. The
        // identifier client must not be null, because its requestOptions field is read directly.
        return new ActivityHost(context.get(), (AdSizeParcel) sdkSettings.get(), new TimerLifecycle(timer.get()),
                Boolean.TRUE.equals(webSettings.get().get(AdWebViewBuilder.JAVASCRIPT)), identifierClient.get().requestOptions,
                (SignalConfig) webViewSettings.get());
    }

    /**
     * Static shorthand for the constructor, taking the providers in the same order.
     */
    public static AdWebViewBuilderFactory create(Provider2<Map<String, Boolean>> webSettings, Provider2<Context> context, Provider2<AdFormat> format, Provider2<IdentifierClient> identifierClient, Provider2 sdkSettings, Provider2 webViewSettings, Provider2<EventTracker> eventTracker, Provider2<PausableTimer> timer) {
        return new AdWebViewBuilderFactory(webSettings, context, format, identifierClient, sdkSettings, webViewSettings, eventTracker, timer);
    }

    /** Pauses the request's timer while its ad's view is hidden and resumes it when shown; no timer, nothing to do. */
    public static final class TimerLifecycle implements OverlayLifecycleListener {
        public final PausableTimer timer;

        public TimerLifecycle(PausableTimer timer) {
            this.timer = timer;
        }

        /**
         * Opening and destruction leave the timer alone; only pause and resume move it.
         */
        @Override
        public void onOpened() {
        }

        @Override
        public void onPause() {
            if (timer != null) {
                timer.onPause();
            }
        }

        @Override
        public void onResume() {
            if (timer != null) {
                timer.onResume();
            }
        }

        @Override
        public void onDestroyed() {
        }
    }
}
