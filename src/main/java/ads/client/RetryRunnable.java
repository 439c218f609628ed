package ads.client;

import android.view.View;

/**
 * Runnable that retries a view callback once more, passing one fewer retry to the owner.
 */
public final class RetryRunnable implements Runnable {
    public final RetryOwner owner;
    public final View view;
    public final ViewCallback callback;
    public final int retriesLeft;

    public RetryRunnable(RetryOwner retryOwner, View view, ViewCallback viewCallback, int i) {
        this.owner = retryOwner;
        this.view = view;
        this.callback = viewCallback;
        this.retriesLeft = i;
    }

    @Override
    public final void run() {
        // For example, a runnable built with 3 calls retry with 2.
        RetryOwner.retry(this.owner, this.view, this.callback, this.retriesLeft - 1);
    }
}
