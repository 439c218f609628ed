package ads.client;

import androidx.annotation.Nullable;

public final class ObjectProvider implements Factory {
    public final AdWebViewHolder handle;

    public ObjectProvider(AdWebViewHolder handle) {
        this.handle = handle;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.handle.getWebView();
    }

    public static ObjectProvider create(AdWebViewHolder handle) {
        return new ObjectProvider(handle);
    }
}
