/*
 * Supplies BundleResult values asynchronously: each get call hands the owner CacheAdapter a task
 * that wraps the stored arguments, which may be null, and returns that task's future.
 */
package ads.client;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * {@link ResultProvider} implementation for bundles.
 */
public final class BundleResultProvider implements ResultProvider<BundleResult> {

    public final CacheAdapter owner;
    public final Bundle arguments;

    public BundleResultProvider(CacheAdapter owner, @Nullable Bundle arguments) {
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final ListenableFuture<BundleResult> get() {
        return this.owner.submit(() -> new BundleResult(this.arguments));
    }
}
