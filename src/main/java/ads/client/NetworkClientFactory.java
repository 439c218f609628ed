package ads.client;

import java.util.concurrent.Executor;

/**
 * Factory producing NetworkClient instances.
 * The client is built from its constructor dependencies and its remaining fields are injected.
 */
public final class NetworkClientFactory implements Factory {
    // Provider for RenderRequest instances
    public final Provider2<RenderRequest> clientProvider;

    // Provider for AdLoadedBroadcaster instances
    public final Provider2<AdLoadedBroadcaster> loggerProvider;

    // Provider for the name string
    public final Provider2<String> nameProvider;

    // Provider for Executor instances
    public final Provider2<Executor> executorProvider;

    // Provider for NetworkSettings instances
    public final Provider2<NetworkSettings> settingsProvider;

    // Provider for AdResponse instances
    public final Provider2<AdResponse> listenerProvider;

    // Provider for Runnable instances
    public final Provider2<Runnable> runnableProvider;

    // Provider for SignalCollector instances
    public final Provider2<SignalCollector> storeProvider;

    /**
     * Constructor to initialize the factory with necessary providers.
     *
     * @param provider1 Provides instances of NetworkSettings
     * @param provider2 Provides instances of Runnable
     * @param provider3 Provides instances of Executor
     * @param provider4 Provides instances of RenderRequest
     * @param provider5 Provides instances of AdResponse
     * @param provider6 Provides instances of SignalCollector
     * @param provider7 Provides instances of AdLoadedBroadcaster
     * @param provider8 Provides the name string
     */
    public NetworkClientFactory(
            Provider2<NetworkSettings> provider1,  // NetworkSettings provider
            Provider2<Runnable> provider2,          // Runnable provider
            Provider2<Executor> provider3,          // Executor provider
            Provider2<RenderRequest> provider4,     // RenderRequest provider
            Provider2<AdResponse> provider5,        // AdResponse provider
            Provider2<SignalCollector> provider6,   // SignalCollector provider
            Provider2<AdLoadedBroadcaster> provider7,  // AdLoadedBroadcaster provider
            Provider2<String> provider8) {          // Name provider

        super();

        // Parameters arrive in binding order, not field order. For example, the fourth argument
        // fills clientProvider and the fifth fills listenerProvider.
        settingsProvider = provider1;
        runnableProvider = provider2;
        executorProvider = provider3;
        clientProvider = provider4;
        listenerProvider = provider5;
        storeProvider = provider6;
        loggerProvider = provider7;
        nameProvider = provider8;
    }

    /**
     * Creates a new instance of NetworkClient and sets its dependencies.
     *
     * @return The created NetworkClient instance
     */
    @Override
    public final Object get() {
        // Pass the necessary dependencies to the NetworkClient constructor
        NetworkClient client = new NetworkClient(
                (NetworkSettings) this.settingsProvider.get(),  // NetworkSettings instance
                (Runnable) this.runnableProvider.get(),         // Runnable instance
                (Executor) this.executorProvider.get());        // Executor instance

        // Inject additional dependencies into the created instance
        FieldInjector.setClient(client, (RenderRequest) this.clientProvider.get());       // RenderRequest injection
        // These setters run after construction, so NetworkClient's constructor cannot rely on
        // these fields; they are still unset there. Every get() builds a new client and pulls a
        // fresh value from each of the eight providers.
        FieldInjector.setListener(client, (AdResponse) this.listenerProvider.get());       // AdResponse injection
        FieldInjector.setStore(client, (SignalCollector) this.storeProvider.get());       // SignalCollector injection
        FieldInjector.setLogger(client, (AdLoadedBroadcaster) this.loggerProvider.get());  // AdLoadedBroadcaster injection
        // NetworkClient is passed where FieldInjector expects a LoadResult, so these calls write
        // adapterData, adResponse, listener, adListener and className.
        FieldInjector.setName(client, (String) this.nameProvider.get());  // Name injection

        // Return the fully initialized instance
        return client;
    }
}
