/*
 * When an ad loads, reports the context, request description, response debug signals and slot ID
 * captured at construction to the shared ServiceLocator instance in one call.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import android.content.Context;

/**
 * Tells the service that an ad has loaded.
 */
public final class AdLoadedListener2 implements AdLoadListener {
  public final Context mContext;
  public final AdResponse mAdResponse;
  public final RequestInfo mRequestParcel;
  public final SlotIdParcel mSlotId;

  public AdLoadedListener2(
      Context context,
      RequestInfo requestParcel,
      AdResponse adResponse,
      SlotIdParcel slotId) {
    this.mContext = context;
    this.mRequestParcel = requestParcel;
    this.mAdResponse = adResponse;
    this.mSlotId = slotId;
  }

  @Override
  public final void onAdLoaded() {
    // The toString call on debugSignals means a null debugSignals, request or slot throws a
    // NullPointerException here, so nothing is recorded.
    ServiceLocator.getInstance()
        .recordAdLoaded(
            mContext,
            mRequestParcel.description,
            mAdResponse.debugSignals.toString(),
            mSlotId.slotId);
  }
}
