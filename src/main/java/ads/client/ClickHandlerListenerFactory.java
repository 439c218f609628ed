/*
 * Pairs a fresh ClickHandler from its provider with Singletons.directExecutor in a ValueExecutor,
 * so the handler's listener calls run on that executor.
 */
package ads.client;

/**
 * The click handler as a click listener, told on the main thread, where it may start an activity.
 */
public final class ClickHandlerListenerFactory implements Factory<ValueExecutor<AdClickListener>> {
    public final AdsPlaceholder module;
    public final Provider2<ClickHandler> clickHandler;

    public ClickHandlerListenerFactory(AdsPlaceholder module, Provider2<ClickHandler> clickHandler) {
        this.module = module;
        this.clickHandler = clickHandler;
    }

    @Override
    public final ValueExecutor<AdClickListener> get() {
        // The provider is asked again on every call, so two calls give two ValueExecutors whose
        // handlers count clicks apart, unless the provider returns one shared handler.
        return ValueExecutor.of(clickHandler.get(), Singletons.directExecutor);
    }

    public static ClickHandlerListenerFactory create(AdsPlaceholder module, Provider2<ClickHandler> clickHandler) {
        return new ClickHandlerListenerFactory(module, clickHandler);
    }
}
