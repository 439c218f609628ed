/*
 * Keeps a chain of futures over a bridge target that is loaded lazily from the WebViewLoader's
 * engine. The first call to any method starts the load through ensureSubject, which completes a
 * CompletionSource with the loaded target or hands it to the failure task. addHeadListener and
 * addTailListener each replace pendingSubject with a future derived from the old one on the
 * background executor, so a later subscribe waits for every listener added before it.
 */
package ads.client;

import androidx.annotation.Keep;

@Keep
public final class SubjectHolder implements SessionManager {
    public CompletionSource<BridgeTarget> pendingSubject;
    public WebViewLoader api;

    public SubjectHolder(WebViewLoader loader) {
        this.api = loader;
    }

    public final RpcCallFunction subscribe(String str, Encoder encoder, Decoder decoder) {
        ensureSubject();
        return new RpcCallFunction<>(this.pendingSubject, str, encoder, decoder);
    }

    public final void addHeadListener(String str, MessageHandler2<? super BridgeTarget> messageHandler2) {
        ensureSubject();
        this.pendingSubject = (CompletionSource) Futures.transformAsync(this.pendingSubject, new PutFieldFunction(str, messageHandler2), Singletons.backgroundExecutor);
    }

    public final void addTailListener(String str, MessageHandler2<? super BridgeTarget> messageHandler2) {
        ensureSubject();
        this.pendingSubject = (CompletionSource) Futures.transform(this.pendingSubject, new ConfigApplier(str, messageHandler2), Singletons.backgroundExecutor);
    }

    public final void ensureSubject() {
        // The null check limits the engine load to the first call; afterwards the field always
        // holds a future, either the original or one derived from it.
        if (this.pendingSubject == null) {
            CompletionSource<BridgeTarget> subject = new CompletionSource<>();
            this.pendingSubject = subject;
            // subject::set completes the future with the loaded target, and the failure task
            // receives the same subject so a failed load can also settle it.
            this.api.getEngine(null).load(subject::set, new EngineFailureTask2(subject));
        }
    }
}
