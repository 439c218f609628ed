/*
 * Each get() returns Collections.emptySet() for mute listeners, without a null check and without
 * reading setModule, which is only stored; the same immutable empty set comes back every time.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The AdMuteListeners the request's set module contributes: it holds none (its sets are of load, click, impression, event and error listeners).
 */
public final class ModuleMuteListenersFactory implements Factory<Set<ValueExecutor<AdMuteListener>>> {
    public final SetModule setModule;

    public ModuleMuteListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdMuteListener>> get() {
        return Collections.emptySet();
    }

    public static ModuleMuteListenersFactory create(SetModule setModule) {
        return new ModuleMuteListenersFactory(setModule);
    }
}
