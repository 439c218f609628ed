/*
 * Creates a fresh OverlayPresenter on each get() and gives it a load broadcaster resolved from the
 * provider at that moment. Dispatching is the presenter's only action: it calls onAdLoaded on that
 * broadcaster. Its attach and destroy do nothing, and its view, config and host getters return
 * null. Code that holds an AdPresenter must therefore handle null from those getters.
 */
package ads.client;

import android.view.View;
import android.view.ViewGroup;

/**
 * The interstitial's presenter (ComponentImpl's last line, over thirteen of its emitters). An
 * interstitial shows in its overlay, not in a container: like EventGuard, it has no view, config
 * or host and attaches nowhere; dispatching tells the ad's load listeners that it loaded.
 */
public final class AdPresenterFactory implements Factory<AdPresenter> {
    public final Provider2<AdLoadedBroadcaster> loadEmitterProvider;

    public AdPresenterFactory(Provider2<AdLoadedBroadcaster> loadEmitterProvider) {
        this.loadEmitterProvider = loadEmitterProvider;
    }

    public static AdPresenterFactory create(Provider2<AdLoadedBroadcaster> loadEmitterProvider, Provider2<?> lifecycleEmitterProvider,
            Provider2<?> adTargetingProvider, Provider2<?> overlayLifecycleEmitterProvider, Provider2<?> videoEventHubProvider,
            Provider2<?> executorProvider, Provider2<?> appEventEmitterProvider, Provider2<?> adEventReporterProvider,
            Provider2<?> metadataListenerStubProvider, Provider2<?> impressionEmitterProvider, Provider2<?> signalCollectorProvider,
            Provider2<?> adRequestParamsProvider, Provider2<?> metadataEmitterProvider) {
        return new AdPresenterFactory(loadEmitterProvider);
    }

    @Override
    public final AdPresenter get() {
        return new OverlayPresenter(loadEmitterProvider.get());
    }

    /** The presenter of an ad shown in an overlay. */
    public static final class OverlayPresenter extends AdPresenter {
        public final AdLoadedBroadcaster loadEmitter;

        public OverlayPresenter(AdLoadedBroadcaster loadEmitter) {
            this.loadEmitter = loadEmitter;
        }

        @Override
        public void dispatch() {
            // Each dispatch calls onAdLoaded again, and nothing here stops a second dispatch from
            // repeating the notice.
            loadEmitter.onAdLoaded();
        }

        @Override
        public int getType() {
            // Reports type code 0; callers that branch on getType see this value.
            return 0;
        }

        @Override
        public View getView() {
            // Returns null rather than an empty view, so callers must check before adding it to a
            // layout.
            return null;
        }

        @Override
        public void attach(ViewGroup viewGroup, AdLayoutSpec layoutSpec) {
        }

        @Override
        public AdConfig getConfig() {
            // Returns null, like the view and host getters, because an overlay ad has none of
            // these.
            return null;
        }

        @Override
        public HostInfo getHostInfo() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }
}
