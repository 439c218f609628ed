package ads.client;

import android.content.Context;
import android.os.Bundle;

public final class SessionInfoLoader implements AsyncLoader<ConsentBundleHolder> {

    public final Context context;
    public final CacheAdapter taskRunner;

    public SessionInfoLoader(Context context, CacheAdapter taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    @Override
    public final PendingResult<ConsentBundleHolder> getStateStore() {
        // The reads run inside the task submitted to the task runner, each after a Guards.check
        // call. The holder's third argument is always null.
        return taskRunner.submit(
                () -> {
                    ads.common.util.Guards.check();
                    String info = ContextData.getString(context);
                    ads.common.util.Guards.check();
                    Bundle extras = ContextData.getBundle(context);
                    return new ConsentBundleHolder(info, extras, null);
                });
    }
}
