package ads.client;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Puts the app's requested permissions, through the filter, into a request under "permissions". */
public final class PermissionsSignal implements StateSource<Callback3<JSONObject>> {
  public final StringListFilter filter;
  public final CacheAdapter executor;
  public final List<String> permissions;

  public PermissionsSignal(StringListFilter filter, CacheAdapter executor, List<String> permissions) {
    this.filter = filter;
    this.executor = executor;
    this.permissions = permissions;
  }

  @Override
  public final ListenableFuture<Callback3<JSONObject>> getStateStore() {
    return executor.submit(() -> {
      List<String> filtered = filter.filter(permissions);
      return (Callback3<JSONObject>) json -> {
        try {
          json.put("permissions", new JSONArray(filtered));
        } catch (JSONException e) {
          AdLog.logVerbose("Failed putting the permissions.");
        }
      };
    });
  }
}
