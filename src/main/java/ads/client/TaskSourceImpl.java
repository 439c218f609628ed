/*
 * Task source whose task calls the SDK-constants function with an empty JSON object. It maps that
 * function's answer to a null Void, so callers learn only when the call has completed.
 */
package ads.client;

import android.content.Context;

import org.json.JSONObject;

/**
 * The root's task source (CacheProvider builds it): its task asks the JS engine's SDK-constants
 * function once more and completes when the answer is in, without a value.
 */
public final class TaskSourceImpl extends TaskSource {
    public final Context context;
    public final AsyncFunction2<JSONObject, JSONObject> sdkConstants;

    public TaskSourceImpl(Context context, AsyncFunction2<JSONObject, JSONObject> sdkConstants) {
        this.context = context;
        this.sdkConstants = sdkConstants;
    }

    @Override
    public final ListenableFuture<Void> getTask() {
        // The mapping uses the direct executor, so it runs on whichever thread completes the
        // function's future, with no hop to another thread.
        return Futures.transform(sdkConstants.apply(new JSONObject()), constants -> (Void) null,
                AsyncRunner.directExecutor);
    }
}
