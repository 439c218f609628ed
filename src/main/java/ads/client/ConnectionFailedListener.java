package ads.client;

import androidx.annotation.NonNull;

import app.signature.ConnectionError;
import app.signature.internal.ConnectionFailedCallback;

public final class ConnectionFailedListener implements ConnectionFailedCallback {
    public final CompletionSource completion;

    public ConnectionFailedListener(AssetsCacheHost cacheHost, CompletionSource completion) {
        this.completion = completion;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionError error) {
        completion.setException(new RuntimeException("Connection failed."));
    }
}
