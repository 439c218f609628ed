/*
 * Keeps references to its parent request configs, the request's ad context and the full-screen
 * module, so the child component can reach all three.
 */
package ads.sdk.core.internal.di.component;

import ads.client.AdConfigs;
import ads.client.AdContext;
import ads.client.FullscreenAdComponent;
import ads.client.FullscreenModule;
import ads.client.SyntheticMarker;

/**
 * The full-screen child of a banner request's component: the ad's context (its render request,
 * response and adapter) and the full-screen module, under the request component that made it.
 */
public final class FullscreenAdComponentImpl implements FullscreenAdComponent {
    /**
     * parent is the request component that created this child.
     */
    public final AdConfigs parent;
    public final AdContext requestModule;
    public final FullscreenModule fullscreenModule;

    /**
     * The marker argument is not kept.
     */
    public FullscreenAdComponentImpl(AdConfigs parent, AdContext requestModule, FullscreenModule fullscreenModule,
            SyntheticMarker marker) {
        this.parent = parent;
        this.requestModule = requestModule;
        this.fullscreenModule = fullscreenModule;
    }
}
