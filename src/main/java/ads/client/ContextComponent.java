/*
 * Immutable holder of three values, which the constructor sets once and never checks; callers read
 * the fields directly.
 */
package ads.client;

import android.content.Context;

/** A component for a context and an ad size, with the dependency it was built with. */
public final class ContextComponent {
    public final Context context;
    public final AdSizeParcel adSize;
    public final ComponentDependency dependency;

    public ContextComponent(Context context, AdSizeParcel adSize, ComponentDependency dependency) {
        this.context = context;
        this.adSize = adSize;
        this.dependency = dependency;
    }
}
