/*
 * Turns the five providers it is given into a new ViewStateMonitor each time one is asked for. The
 * static create method only forwards to the constructor, so code that wires the graph never names
 * the constructor itself.
 */
package ads.client;

import android.content.Context;
import android.view.View;

/** Builds a ViewStateMonitor from its five providers, resolved on each get(). */
public final class ViewStateMonitorFactory implements Factory<ViewStateMonitor> {
    public final Provider2<ServiceToggle> serviceToggleProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSizeParcel> adSizeProvider;
    public final Provider2<View> viewProvider;
    public final Provider2<Integer> formatProvider;

    public ViewStateMonitorFactory(Provider2<ServiceToggle> serviceToggleProvider, Provider2<Context> contextProvider,
            Provider2<AdSizeParcel> adSizeProvider, Provider2<View> viewProvider, Provider2<Integer> formatProvider) {
        this.serviceToggleProvider = serviceToggleProvider;
        this.contextProvider = contextProvider;
        this.adSizeProvider = adSizeProvider;
        this.viewProvider = viewProvider;
        this.formatProvider = formatProvider;
    }

    public static ViewStateMonitorFactory create(Provider2<ServiceToggle> serviceToggleProvider, Provider2<Context> contextProvider,
            Provider2<AdSizeParcel> adSizeProvider, Provider2<View> viewProvider, Provider2<Integer> formatProvider) {
        return new ViewStateMonitorFactory(serviceToggleProvider, contextProvider, adSizeProvider, viewProvider, formatProvider);
    }

    @Override
    public final ViewStateMonitor get() {
        // Java evaluates the arguments left to right, so the toggle is resolved first and the
        // format last. The format's Integer is unboxed with intValue, so a null format throws
        // NullPointerException before any monitor exists. For example, providers yielding a
        // toggle, a context, a size, a view and 3 build a monitor whose format is 3.
        return new ViewStateMonitor(serviceToggleProvider.get(), contextProvider.get(), adSizeProvider.get(),
                viewProvider.get(), formatProvider.get().intValue());
    }
}
