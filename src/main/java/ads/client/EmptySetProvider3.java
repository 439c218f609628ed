/*
 * Supplies an empty set on each get call; the module passed to the constructor and to create is
 * not kept.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider3 implements Factory {

    public EmptySetProvider3(SetModule setModule) {
    }

    public static EmptySetProvider3 create(SetModule setModule) {
        return new EmptySetProvider3(setModule);
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        // Collections.emptySet never returns null, so this check always passes.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
