/*
 * A dependency-injection factory that builds a new LayoutSignalSource on every get. It takes the
 * executor and the ad format from their providers at that moment, not when the factory is made.
 * create is a static shortcut for the constructor.
 */
package ads.client;

import app.ads.core.AdFormat;
import java.util.concurrent.Executor;

/**
 * Makes the source of the layout signal.
 */
public final class LayoutSignalSourceFactory implements Factory<LayoutSignalSource> {
    public final Provider2<? extends Executor> executor;
    public final Provider2<AdFormat> format;

    public LayoutSignalSourceFactory(Provider2<? extends Executor> executor, Provider2<AdFormat> format) {
        this.executor = executor;
        this.format = format;
    }

    @Override
    public final LayoutSignalSource get() {
        return new LayoutSignalSource(executor.get(), format.get());
    }

    public static LayoutSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2<AdFormat> format) {
        return new LayoutSignalSourceFactory(executor, format);
    }
}
