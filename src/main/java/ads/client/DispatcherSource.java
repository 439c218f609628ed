/*
 * Checks each permission name in the set against the calling or own process inside a task given to
 * the executor's submit. It yields a callback that writes the granted names into a Bundle under
 * "permissions".
 */
package ads.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

/**
 * Which of the named permissions the app holds, checked on the executor and written into the
 * request bundle.
 */
public final class DispatcherSource implements StateSource<Callback3<Bundle>> {
  public final CacheAdapter executor;
  public final Context context;
  public final Set<String> permissionNames;

  public DispatcherSource(CacheAdapter executor, Context context, Set<String> permissionNames) {
    this.executor = executor;
    this.context = context;
    this.permissionNames = permissionNames;
  }

  @Override
  public final ListenableFuture<Callback3<Bundle>> getStateStore() {
    return executor.submit(() -> {
      ArrayList<String> granted = new ArrayList<>();
      for (String name : permissionNames) {
        if (context.checkCallingOrSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
          granted.add(name);
        }
      }
      // The list is built before the callback and captured by it, so every Bundle it fills gets
      // the same names. An empty set, or one with no grants, still writes an empty list.
      return (Callback3<Bundle>) bundle -> bundle.putStringArrayList("permissions", granted);
    });
  }
}
