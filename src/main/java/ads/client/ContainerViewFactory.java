/*
 * A provider that calls getViewGroup on the held module at each get, so it stores no result of its
 * own.
 */
package ads.client;

import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * The view group a banner request's ad goes in, from its view module (ViewGroupHolder, as the session builder gives it).
 */
public final class ContainerViewFactory implements Factory<ViewGroup> {
    public final ViewGroupHolder adViewModule;

    public ContainerViewFactory(ViewGroupHolder adViewModule) {
        this.adViewModule = adViewModule;
    }

    /** May be null: a request made without a container view. */
    @Override
    @Nullable
    public final ViewGroup get() {
        return adViewModule.getViewGroup();
    }
}
