package ads.client;

/**
 * The click handler as a click listener, from the click module.
 */
public final class ClickHandlerListenerFactory implements Factory<ValueExecutor<AdClickListener>> {
    public final ClickModule module;
    public final Provider2<ClickHandler> clickHandler;

    public ClickHandlerListenerFactory(ClickModule module, Provider2<ClickHandler> clickHandler) {
        this.module = module;
        this.clickHandler = clickHandler;
    }

    @Override
    public final ValueExecutor<AdClickListener> get() {
        return module.provideClickListener(clickHandler.get());
    }

    public static ClickHandlerListenerFactory create(ClickModule module, Provider2<ClickHandler> clickHandler) {
        return new ClickHandlerListenerFactory(module, clickHandler);
    }
}
