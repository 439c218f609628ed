package ads.client;

import android.os.Bundle;

public final class CorrelationIdBundler implements SignalCallback {
  public final int correlationId;
  public final RequestParcel adRequestParcel;

  public CorrelationIdBundler(int correlationId, RequestParcel adRequestParcel) {
    this.correlationId = correlationId;
    this.adRequestParcel = adRequestParcel;
  }

  @Override
  public final void onResult(Object renderedBundle) {
    BundleUtils.putIntIf(
        (Bundle) renderedBundle, "correlation_id", correlationId, adRequestParcel.version >= 6);
  }
}
