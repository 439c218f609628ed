package ads.client;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Signal source that checks, in the ad's context, the permissions of the given names.
 */
public final class PermissionSignalSource {
    public final Executor executor;
    public final Context context;
    public final Set<String> permissionNames;

    public PermissionSignalSource(Executor executor, Context context, Set<String> permissionNames) {
        this.executor = executor;
        this.context = context;
        this.permissionNames = permissionNames;
    }
}
