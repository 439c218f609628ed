/*
 * Supplies an empty Set through the Factory get method; Collections.emptySet returns a shared
 * immutable set, so callers cannot add to it.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Factory {
    public static EmptySetProvider create(SetModule module) {
        return new EmptySetProvider(module);
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public EmptySetProvider(SetModule module) {
    }
}
