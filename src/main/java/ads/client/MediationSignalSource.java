package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Signal source that collects the mediation adapters' signals for the request.
 */
public final class MediationSignalSource {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final String permissionName;
    public final Object mediationConfig;
    public final Context context;
    public final AdRequestParams adRequestParams;

    public MediationSignalSource(Executor executor, ScheduledExecutorService scheduledExecutor, String permissionName, Object mediationConfig, Context context, AdRequestParams adRequestParams) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.permissionName = permissionName;
        this.mediationConfig = mediationConfig;
        this.context = context;
        this.adRequestParams = adRequestParams;
    }
}
