/*
 * Makes a fresh DeviceProperties on every get by asking the context provider again; create is a
 * static shorthand for the constructor, and the provider is the only state.
 */
package ads.client;

import android.content.Context;

/** Builds the DeviceProperties on the resources Context. */
public final class DevicePropertiesFactory implements Factory<DeviceProperties> {
    public final Provider2<Context> contextProvider;

    public DevicePropertiesFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DevicePropertiesFactory create(Provider2<Context> contextProvider) {
        return new DevicePropertiesFactory(contextProvider);
    }

    @Override
    public final DeviceProperties get() {
        return new DeviceProperties(contextProvider.get());
    }
}
