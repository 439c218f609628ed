/*
 * Factory that returns the listener set from the held configuration module and rejects null.
 */
package ads.client;

import java.util.Set;

public final class KnownSetProvider implements Factory {
    public final AdConfig module;

    public KnownSetProvider(AdConfig listModule) {
        this.module = listModule;
    }

    public static KnownSetProvider create(AdConfig listModule) {
        return new KnownSetProvider(listModule);
    }


    @Override
    public final Object get() {
        Set set = this.module.getListenerSet();
        // A null set throws here rather than reaching injected consumers, since the providing
        // method is not marked nullable.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
