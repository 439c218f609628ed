package ads.client;

public final class HandlerRegistrar implements Callback {
    @Override
    public final void accept(final Object o) {
        final ListenerHost host = (BannerAd)o;
        host.addListener("/log", GmsgHandlers.passiveEventHandler);
        host.addListener("/result", GmsgHandlers.controlHandler);
    }
}
