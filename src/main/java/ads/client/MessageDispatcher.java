package ads.client;

public final class MessageDispatcher implements EventCallback {
    public final Adapter owner;

    public MessageDispatcher(Adapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object obj) {
        Destroyable webView = (Destroyable) obj;
        Singletons.directExecutor.execute(new DestroyWebViewTask(this, webView));
    }
}
