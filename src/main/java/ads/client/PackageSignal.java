/*
 * getStateStore starts the signature check at once. On the executor it turns the result into a
 * callback that writes the value under "ms" when applied to the request's JSON. The key is put
 * only when that callback runs. A JSONException is logged and swallowed, so the request goes on
 * without "ms".
 */
package ads.client;

import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the app package's signature check (the device source's verifySignature for the params'
 * "ms" value and the package) into a request under "ms".
 */
public final class PackageSignal implements StateSource<Callback3<JSONObject>> {
  public final AdInfoProvider deviceSource;
  public final CacheAdapter executor;
  public final String metadata;
  public final PackageInfo packageInfo;

  public PackageSignal(AdInfoProvider deviceSource, CacheAdapter executor, String metadata, PackageInfo packageInfo) {
    this.deviceSource = deviceSource;
    this.executor = executor;
    this.metadata = metadata;
    this.packageInfo = packageInfo;
  }

  @Override
  public final ListenableFuture<Callback3<JSONObject>> getStateStore() {
    // A curried lambda: the outer one takes the check's result, and the inner one is the callback
    // that later receives the JSON object.
    return Futures.transform(deviceSource.verifySignature(metadata, packageInfo), value -> json -> {
      try {
        json.put("ms", value);
      } catch (JSONException e) {
        AdLog.logVerbose("Failed putting the package signal.");
      }
    }, executor);
  }
}
