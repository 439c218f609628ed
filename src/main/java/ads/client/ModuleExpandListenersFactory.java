/*
 * Each get() yields Collections.emptySet() for expand listeners without consulting setModule,
 * which is stored but unused; the returned set is the same immutable instance each time, so
 * additions throw UnsupportedOperationException.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The AdExpandListeners the request's set module contributes: it holds none (its sets are of load, click, impression, event and error listeners).
 */
public final class ModuleExpandListenersFactory implements Factory<Set<ValueExecutor<AdExpandListener>>> {
    public final SetModule setModule;

    public ModuleExpandListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdExpandListener>> get() {
        return Collections.emptySet();
    }

    public static ModuleExpandListenersFactory create(SetModule setModule) {
        return new ModuleExpandListenersFactory(setModule);
    }
}
