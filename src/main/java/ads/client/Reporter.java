/*
 * Supplies the time-zone signal asynchronously: the executor reads the default time zone id, and
 * the returned callback writes it under the key timezone into any bundle it gets.
 */
package ads.client;

import android.os.Bundle;

import java.util.TimeZone;

/** The device's time zone, read on the executor and written into the request bundle. */
public final class Reporter implements StateSource<Callback3<Bundle>> {
  public final CacheAdapter executor;

  public Reporter(CacheAdapter executor) {
    this.executor = executor;
  }

  @Override
  public final ListenableFuture<Callback3<Bundle>> getStateStore() {
    return executor.submit(() -> {
      String timeZone = TimeZone.getDefault().getID();
      // The id is captured when the task runs; a later time-zone change doesn't alter this
      // callback.
      return (Callback3<Bundle>) bundle -> bundle.putString("timezone", timeZone);
    });
  }
}
