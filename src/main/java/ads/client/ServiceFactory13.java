/*
 * Supplies a new AdRequestHandler on each get call by drawing one value from each of six providers
 * and passing them straight to its constructor. Nothing is cached, so each get asks every provider
 * again and returns a separate instance, which only stores what it is given.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory13 implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdRequestParcel> configProvider;
    public final Provider2<AdSlot> eventBusProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdComponentFactory> clockProvider;
    public final Provider2<ActivityHost> settingsProvider;

    /**
     * Each provider goes into the field for its value type, whatever the parameter is called: the
     * second supplies the AdRequestParcel, the third the AdSlot, the fourth the Executor and the
     * last the ActivityHost.
     */
    public ServiceFactory13(Provider2<Context> contextProvider, Provider2<AdRequestParcel> appFirebaseAppProvider, Provider2<AdSlot> firebaseEventingProvider, Provider2<Executor> schedulerProvider, Provider2<AdComponentFactory> clockProvider, Provider2<ActivityHost> settingsClientProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = appFirebaseAppProvider;
        this.eventBusProvider = firebaseEventingProvider;
        this.executorProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsClientProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in argument order, context first and web view host last, so a
        // provider that throws stops the rest from being asked.
        return new AdRequestHandler(this.contextProvider.get(), this.configProvider.get(), this.eventBusProvider.get(), this.executorProvider.get(), this.clockProvider.get(), this.settingsProvider.get());
    }

    /**
     * What this factory builds under the name AdRequestHandler (not the third-party AdLoader of
     * that name): the first-party renderer's parts, with the request parcel, the slot, the
     * executor, the graph that builds the ad's component and the web view host.
     */
    public static final class AdRequestHandler {
        public final Context context;
        public final AdRequestParcel adRequest;
        public final AdSlot adSlot;
        public final Executor executor;
        public final AdComponentFactory componentFactory;
        public final ActivityHost webViewHost;

        public AdRequestHandler(Context context, AdRequestParcel adRequest, AdSlot adSlot, Executor executor,
                AdComponentFactory componentFactory, ActivityHost webViewHost) {
            this.context = context;
            this.adRequest = adRequest;
            this.adSlot = adSlot;
            this.executor = executor;
            this.componentFactory = componentFactory;
            this.webViewHost = webViewHost;
        }
    }
}
