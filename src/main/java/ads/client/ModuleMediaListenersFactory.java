/*
 * Gives Collections.emptySet() for MediaListeners on every get(); setModule is stored but never
 * read and no null check is made, and the immutable set throws UnsupportedOperationException if a
 * listener is added.
 */
package ads.client;

import ads.sdk.core.internal.api.media.MediaListener;
import java.util.Collections;
import java.util.Set;

/**
 * The MediaListeners the request's set module contributes: it holds none (its sets are of load, click, impression, event and error listeners).
 */
public final class ModuleMediaListenersFactory implements Factory<Set<ValueExecutor<MediaListener>>> {
    public final SetModule setModule;

    public ModuleMediaListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<MediaListener>> get() {
        return Collections.emptySet();
    }

    public static ModuleMediaListenersFactory create(SetModule setModule) {
        return new ModuleMediaListenersFactory(setModule);
    }
}
