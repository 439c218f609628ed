package ads.client;

/**
 * Calls every provider on each get and builds a new AdRequestService. Nothing is cached here.
 */
public final class ServiceFactory18 implements Factory {
    public final Provider2<AppComponent3> clientFactoryProvider;
    public final Provider2<AdRequestConfig.Builder> listenerProvider;
    public final Provider2<ValueHolder> valueHolderProvider;
    public final Provider2<SetModule> setModuleProvider;

    public ServiceFactory18(Provider2<AppComponent3> clientFactoryProvider, Provider2<AdRequestConfig.Builder> listenerProvider, Provider2<ValueHolder> valueHolderProvider, Provider2<SetModule> setModuleProvider) {
        this.clientFactoryProvider = clientFactoryProvider;
        this.listenerProvider = listenerProvider;
        this.valueHolderProvider = valueHolderProvider;
        this.setModuleProvider = setModuleProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestService(this.clientFactoryProvider.get(), this.listenerProvider.get(), this.valueHolderProvider.get(), this.setModuleProvider.get());
    }

    /**
     * What this factory builds under the name AdRequestService (not the host's binder interface of
     * that name): the parts a banner request component is built from (AdRequestProvider builds
     * one): the graph's face, the request config's builder, the video listener holder and the set
     * module.
     */
    public static final class AdRequestService {
        public final AppComponent3 appComponent;
        public final AdRequestConfig.Builder requestConfig;
        public final ValueHolder valueHolder;
        public final SetModule setModule;

        public AdRequestService(AppComponent3 appComponent, AdRequestConfig.Builder requestConfig, ValueHolder valueHolder,
                SetModule setModule) {
            this.appComponent = appComponent;
            this.requestConfig = requestConfig;
            this.valueHolder = valueHolder;
            this.setModule = setModule;
        }
    }
}
