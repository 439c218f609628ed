/*
 * Builds a new AdManagerImpl on every get from the six provider values, in the order its
 * constructor takes them. Go by the types rather than the field names: preferences supplies an
 * AdSizeParcel, networkClient a ScheduledClient, and requestFactory an adapter loader from
 * MediationAdapter to AdListenerProxy2. logger supplies a PrecacheService and scheduler a
 * CallbackDispatcher. No static create is given, so callers use the constructor.
 */
package ads.client;

import android.content.Context;

/**
 * Holds six providers and resolves none of them until get is called.
 */
public final class AdManagerImplFactory implements Factory {

    public final Provider2<Context> context;
    public final Provider2<AdSizeParcel> preferences;
    public final Provider2<ScheduledClient> networkClient;
    public final Provider2<AdapterLoader<MediationAdapter, AdListenerProxy2>> requestFactory;
    public final Provider2<PrecacheService> logger;
    public final Provider2<CallbackDispatcher> scheduler;

    public AdManagerImplFactory(
            Provider2<Context> context,
            Provider2<AdSizeParcel> preferences,
            Provider2<ScheduledClient> networkClient,
            Provider2<AdapterLoader<MediationAdapter, AdListenerProxy2>> requestFactory,
            Provider2<PrecacheService> logger,
            Provider2<CallbackDispatcher> scheduler) {
        this.context = context;
        this.preferences = preferences;
        this.networkClient = networkClient;
        this.requestFactory = requestFactory;
        this.logger = logger;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        // Each call resolves every provider again and builds a new AdManagerImpl. The argument
        // order must match that constructor's parameters.
        return new AdManagerImpl(
                context.get(),
                preferences.get(),
                networkClient.get(),
                requestFactory.get(),
                logger.get(),
                scheduler.get());
    }
}
