/*
 * Makes a new locale source on each get(), bound to whichever executor the provider yields at that
 * call; the source's signal transform runs on that executor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Makes the source of the locale signal.
 */
public final class LocaleSignalSourceFactory implements Factory<LocaleSignalSource> {
    public final Provider2<? extends Executor> executor;

    public LocaleSignalSourceFactory(Provider2<? extends Executor> executor) {
        this.executor = executor;
    }

    @Override
    public final LocaleSignalSource get() {
        return new LocaleSignalSource(executor.get());
    }

    public static LocaleSignalSourceFactory create(Provider2<? extends Executor> executor) {
        return new LocaleSignalSourceFactory(executor);
    }
}
