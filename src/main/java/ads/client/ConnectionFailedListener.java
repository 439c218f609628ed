/*
 * Fails the pending completion source when the service connection cannot be made, so a caller
 * waiting on the cache future gets an exception instead of a result.
 */
package ads.client;

import androidx.annotation.NonNull;

import app.signature.ConnectionResult;
import app.signature.internal.BaseServiceClient;

public final class ConnectionFailedListener implements BaseServiceClient.ConnectionFailedListener {
    public final CompletionSource completion;

    public ConnectionFailedListener(AssetsCacheHost cacheHost, CompletionSource completion) {
        this.completion = completion;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult error) {
        // The details in the ConnectionResult are not passed on, and every failure becomes the
        // same RuntimeException.
        completion.setException(new RuntimeException("Connection failed."));
    }
}
