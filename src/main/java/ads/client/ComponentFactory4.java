/*
 * Builds a SignalCollector from six providers, one per constructor argument. Each get call asks
 * every provider for a value and passes the results, in order, to a new collector that only stores
 * them. Whether two collectors share a context, executor or config depends on what the providers
 * return, not on this factory.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.signals.internal.SignalConfig;

public final class ComponentFactory4 implements Factory {
    public final Provider2<AdEnvironment> environmentProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdRequestParcel> adRequestParcelProvider;
    public final Provider2<RequestOptions> requestOptionsProvider;
    public final Provider2<SignalConfig> dataProvider;

    /**
     * Parameter order is context, executor, request options, request parcel, signal config,
     * environment. The environment provider comes last even though its field is declared first,
     * and callers must follow this order.
     */
    public ComponentFactory4(Provider2<Context> provider2, Provider2<Executor> provider22, Provider2<RequestOptions> provider23, Provider2<AdRequestParcel> provider24, Provider2<SignalConfig> provider25, Provider2<AdEnvironment> provider26) {
        this.contextProvider = provider2;
        this.executorProvider = provider22;
        this.requestOptionsProvider = provider23;
        this.adRequestParcelProvider = provider24;
        this.dataProvider = provider25;
        this.environmentProvider = provider26;
    }

    @Override
    public final Object get() {
        // A new collector is built on every call. The providers are queried in argument order,
        // once each.
        return new SignalCollector(this.contextProvider.get(), this.executorProvider.get(), this.requestOptionsProvider.get(), this.adRequestParcelProvider.get(), this.dataProvider.get(), this.environmentProvider.get());
    }

    /**
     * What this factory builds under the name SignalCollector (not the lifecycle listener set of
     * that name): the request's signal collector, with the context, the executor it collects on,
     * the request options, the request parcel, the signal config and the environment.
     */
    public static final class SignalCollector {
        public final Context context;
        public final Executor executor;
        public final RequestOptions requestOptions;
        public final AdRequestParcel adRequestParcel;
        public final SignalConfig signalConfig;
        public final AdEnvironment environment;

        /**
         * Stores each argument as given, with no null checks, so a provider that returns null
         * yields a null field.
         */
        public SignalCollector(Context context, Executor executor, RequestOptions requestOptions, AdRequestParcel adRequestParcel,
                SignalConfig signalConfig, AdEnvironment environment) {
            this.context = context;
            this.executor = executor;
            this.requestOptions = requestOptions;
            this.adRequestParcel = adRequestParcel;
            this.signalConfig = signalConfig;
            this.environment = environment;
        }
    }
}
