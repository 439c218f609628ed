/*
 * Assembles a DeviceSignals from four providers, asking each one on every get, so each call yields
 * a new object. create is a static wrapper around the constructor and takes the same argument
 * order.
 */
package ads.client;

import java.util.concurrent.Executor;

/** Builds the DeviceSignals. */
public final class DeviceSignalsFactory implements Factory<DeviceSignals> {
    public final Provider2<Executor> uiExecutorProvider;
    public final Provider2<Executor> backgroundExecutorProvider;
    public final Provider2<DeviceProperties> devicePropertiesProvider;
    public final Provider2<UserAgentInfo> userAgentInfoProvider;

    public DeviceSignalsFactory(Provider2<Executor> uiExecutorProvider, Provider2<Executor> backgroundExecutorProvider, Provider2<DeviceProperties> devicePropertiesProvider, Provider2<UserAgentInfo> userAgentInfoProvider) {
        this.uiExecutorProvider = uiExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.devicePropertiesProvider = devicePropertiesProvider;
        this.userAgentInfoProvider = userAgentInfoProvider;
    }

    public static DeviceSignalsFactory create(Provider2<Executor> uiExecutorProvider, Provider2<Executor> backgroundExecutorProvider, Provider2<DeviceProperties> devicePropertiesProvider, Provider2<UserAgentInfo> userAgentInfoProvider) {
        return new DeviceSignalsFactory(uiExecutorProvider, backgroundExecutorProvider, devicePropertiesProvider, userAgentInfoProvider);
    }

    @Override
    public final DeviceSignals get() {
        // The UI provider's value goes first and the background one second, matching the
        // DeviceSignals constructor. Both are plain Executor providers, so this order is the only
        // thing that keeps them apart. The properties and user agent come from their own providers
        // on each call.
        return new DeviceSignals(uiExecutorProvider.get(), backgroundExecutorProvider.get(), devicePropertiesProvider.get(),
                userAgentInfoProvider.get());
    }
}
