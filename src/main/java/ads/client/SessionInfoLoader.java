/*
 * Submits a task to the task runner and returns its future. The task reads a consent string and
 * then an IAB consent bundle for the stored context, with a Guards check before each read. It
 * wraps both in one ConsentBundleHolder.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

public final class SessionInfoLoader implements StateSource<ConsentBundleHolder> {

    public final Context context;
    public final CacheAdapter taskRunner;

    public SessionInfoLoader(Context context, CacheAdapter taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    @Override
    public final ListenableFuture<ConsentBundleHolder> getStateStore() {
        return taskRunner.submit(
                () -> {
                    ads.common.util.Guards.check();
                    String info = PermissionUtil.getConsentString(context);
                    ads.common.util.Guards.check();
                    Bundle extras = PermissionUtil.getIabConsentBundle(context);
                    return new ConsentBundleHolder(info, extras);
                });
    }
}
