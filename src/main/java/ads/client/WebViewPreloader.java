/*
 * Construction only stores the six values, and the engine stays null until initialize runs, so
 * callJs before initialize throws NullPointerException. Every initialize call replaces the engine
 * with a new JavascriptEngine and drops the previous one. Script calls are forwarded unchanged,
 * and the engine's future is returned as is.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;

import org.json.JSONObject;

/**
 * A native ad's event source as the component's pool preloads it: it holds what its web view is
 * made from (the request's Context and options, the root's script string, version info and
 * display, the start size state), and once readied, the host's web view as its script engine
 * (JavascriptEngine), which answers its script calls. It is no binder and carries no reward; its
 * messages and listeners go nowhere (AdEvent's defaults).
 */
public final class WebViewPreloader implements AdEvent {
    public final Context context;
    /**
     * script, versionInfo and display are typed Object, so nothing checks the type of what the
     * providers give.
     */
    public final Object script;
    public final RequestOptions options;
    public final Object versionInfo;
    public final Object display;
    public final WebConfig defaults;
    public JavascriptEngine engine;

    public WebViewPreloader(Context context, Object script, RequestOptions options, Object versionInfo, Object display,
                            WebConfig defaults) {
        this.context = context;
        this.script = script;
        this.options = options;
        this.versionInfo = versionInfo;
        this.display = display;
        this.defaults = defaults;
    }

    /** The pool readies the engine before it hands the source out. */
    @Override
    public final void initialize() {
        engine = new JavascriptEngine();
    }

    @Override
    public final ListenableFuture<JSONObject> callJs(String function, JSONObject args) {
        return engine.call(function, args);
    }

    @Override
    public final int getAmount() {
        // getAmount, getType and asBinder return fixed 0 and null values whatever the state, so
        // they work before initialize too.
        return 0;
    }

    @Override
    public final String getType() {
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
