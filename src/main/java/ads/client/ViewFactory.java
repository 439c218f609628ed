/*
 * Returns the view held by its ConfigModule; the static provideView does the work and rejects a
 * null view through checkNotNull.
 */
package ads.client;

import android.view.View;

public final class ViewFactory implements Factory {
    public final ConfigModule module;

    public ViewFactory(ConfigModule holder) {
        this.module = holder;
    }

    public static View provideView(ConfigModule holder) {
        View view = holder.getView();
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public final Object get() {
        return provideView(this.module);
    }
}
