/*
 * On each get, the controller from its provider is paired with an executor through
 * ValueExecutor.of, typed as an AdShowListener entry. The executor provider is covariant, so a
 * provider of any Executor subtype fits; create is a shortcut for the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The preload controller as a show listener, on the given executor.
 */
public final class PreloadShowListenerFactory implements Factory<ValueExecutor<AdShowListener>> {
    public final Provider2<PreloadController> controller;
    public final Provider2<? extends Executor> executor;

    public PreloadShowListenerFactory(Provider2<PreloadController> controller, Provider2<? extends Executor> executor) {
        this.controller = controller;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdShowListener> get() {
        return ValueExecutor.of(controller.get(), executor.get());
    }

    public static PreloadShowListenerFactory create(Provider2<PreloadController> controller, Provider2<? extends Executor> executor) {
        return new PreloadShowListenerFactory(controller, executor);
    }
}
