package ads.client;

import java.util.Map;

public final class ScopedHandler implements GmsListener {
    public final WebViewWrapper source;
    public final GmsListener<? super JsEngineListener> listener;

    public ScopedHandler(WebViewWrapper source, GmsListener listener) {
        this.source = source;
        this.listener = listener;
    }

    public static GmsListener getListener(ScopedHandler handler) {
        return handler.listener;
    }

    @Override
    public final void accept(Object obj, Map map) {
        this.listener.accept(this.source, map);
    }
}
