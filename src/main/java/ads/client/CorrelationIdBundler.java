/*
 * Adds the correlation id to a rendered bundle under correlation_id. It passes putIntIf the
 * condition version >= 6, so a version 5 parcel gives false.
 */
package ads.client;

import android.os.Bundle;

public final class CorrelationIdBundler implements Callback3 {
  public final int correlationId;
  public final AdRequestParcel adRequestParcel;

  public CorrelationIdBundler(int correlationId, AdRequestParcel adRequestParcel) {
    this.correlationId = correlationId;
    this.adRequestParcel = adRequestParcel;
  }

  @Override
  public final void onResult(Object renderedBundle) {
    BundleUtils.putIntIf(
        (Bundle) renderedBundle, "correlation_id", correlationId, adRequestParcel.version >= 6);
  }
}
