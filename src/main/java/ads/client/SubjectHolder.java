package ads.client;

@Keep
public final class SubjectHolder {
    public Callback2<JsEngineListener> pendingSubject;
    public WebViewLoader api;

    public SubjectHolder(WebViewLoader loader) {
        this.api = loader;
    }

    public final RpcCallFunction subscribe(String str, Encoder encoder, Decoder decoder) {
        ensureSubject();
        return new RpcCallFunction<>(this.pendingSubject, str, encoder, decoder);
    }

    public final void addHeadListener(String str, MessageHandler2<? super JsEngineListener> messageHandler2) {
        ensureSubject();
        this.pendingSubject = (Callback2) Futures.transformAsync(this.pendingSubject, new PutFieldFunction(str, messageHandler2), ExecutorHolder.backgroundExecutor);
    }

    public final void addTailListener(String str, MessageHandler2<? super JsEngineListener> messageHandler2) {
        this.pendingSubject = (Callback2) Futures.transform(this.pendingSubject, new ConfigApplier(str, messageHandler2), ExecutorHolder.backgroundExecutor);
    }

    public final void ensureSubject() {
        if (this.pendingSubject == null) {
            Callback2<JsEngineListener> subject = new Callback2<>();
            this.pendingSubject = subject;
            this.api.getEngine(null).addCallbacks(subject::complete, new EngineFailureTask2(subject));
        }
    }
}
