/*
 * Gives Collections.emptySet() for error listeners on each get(); setModule is kept but never
 * read, and callers that merge this contribution must not add to it, as the set is immutable.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The AdErrorListeners the request's set module contributes: it holds none (its error callbacks are of another type).
 */
public final class ModuleErrorListenersFactory implements Factory<Set<ValueExecutor<AdErrorListener>>> {
    public final SetModule setModule;

    public ModuleErrorListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdErrorListener>> get() {
        return Collections.emptySet();
    }

    public static ModuleErrorListenersFactory create(SetModule setModule) {
        return new ModuleErrorListenersFactory(setModule);
    }
}
