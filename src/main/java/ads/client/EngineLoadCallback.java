package ads.client;

/**
 * Callback run once a JS engine has loaded: a different engine that was loaded before is marked
 * destroyable, and the new engine is recorded in the loader.
 */
public final class EngineLoadCallback implements PendingLoader {
    public final DelegatingFuture engine;
    public final WebViewLoader owner;
    
    public EngineLoadCallback(WebViewLoader owner, DelegatingFuture engine) {
        this.owner = owner;
        this.engine = engine;
    }
    
    @Override
    public final void accept(Object result) {
        synchronized (WebViewLoader.getLock(owner)) {
            WebViewLoader.setState(owner, 0);
            if (WebViewLoader.getPendingEngine(owner) != null && engine != WebViewLoader.getPendingEngine(owner)) {
                AdLog.logVerbose("New JS engine is loaded, marking previous one as destroyable.");
                WebViewLoader.getPendingEngine(owner).destroy();
            }
            WebViewLoader.setPendingEngine(owner, engine);
        }
    }
    
}
