package ads.client;

import androidx.annotation.NonNull;

import app.signature.ConnectionError;
import app.signature.internal.ConnectionFailedCallback;

public final class ConnectionFailedListener implements ConnectionFailedCallback {
    public final Callback2 completion;

    public ConnectionFailedListener(AssetsCacheHost cacheHost, Callback2 completion) {
        this.completion = completion;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionError error) {
        completion.setException(new RuntimeException("Connection failed."));
    }
}
