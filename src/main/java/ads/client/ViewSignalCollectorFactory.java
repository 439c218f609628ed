/*
 * Each get reads all four providers again and builds a new ViewSignalCollector from them; the
 * container may be null, which the collector allows.
 */
package ads.client;

import android.content.Context;
import android.view.ViewGroup;
import app.ads.core.AdFormat;
import java.util.concurrent.Executor;

/**
 * Makes the collector of the ad view's signals.
 */
public final class ViewSignalCollectorFactory implements Factory<ViewSignalCollector> {
    public final Provider2 mainHandler;
    public final Provider2<Context> context;
    public final Provider2<AdFormat> format;
    public final Provider2<ViewGroup> container;

    public ViewSignalCollectorFactory(Provider2 mainHandler, Provider2<Context> context, Provider2<AdFormat> format,
            Provider2<ViewGroup> container) {
        this.mainHandler = mainHandler;
        this.context = context;
        this.format = format;
        this.container = container;
    }

    @Override
    public final ViewSignalCollector get() {
        // mainHandler is an untyped provider, so its value must be an Executor or this cast throws
        // ClassCastException.
        return new ViewSignalCollector((Executor) mainHandler.get(), context.get(), format.get(), container.get());
    }
}
