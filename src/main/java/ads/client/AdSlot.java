/*
 * Holds one ad slot's request settings, copied field by field from an AdRequestBuilder2 at
 * construction. Everything but openConfig and eventListener is final, so those two are the only
 * values that can change after the slot is built.
 */
package ads.client;

import androidx.annotation.Nullable;

import app.ads.core.BuilderTag;
import app.nativead.model.ParcelableOptions;
import ads.signals.internal.OverlayLifecycleListener;

import java.util.ArrayList;
import java.util.Set;

/**
 * One ad slot's request, as AdRequestBuilder2 built it: the ad unit, the size and the request
 * parcel (all three non-null), and the options set on the builder. The publisher's event
 * listener is read as the slot's appEventListener (PublisherAdView), the count of ads as maxAds
 * (NativeAdLoader) and the content ids as allowedAdTypes (UnifiedNativeAdLoader).
 */
public final class AdSlot {
  public final String adUnitId;
  public final AdSize adSize;
  public final ValueProvider3 callback;
  public final ArrayList<String> keywords;
  public final ArrayList<String> testDeviceIds;
  public final AdExtras extras;
  public final String mediationData;
  public final ParcelableOptions nativeOptions;
  public final String mediationId;
  public final int maxAds;
  @Nullable public final PairEventListener appEventListener;
  public final AdRequestParcel adRequest;
  public final ClientState attribution;
  public final boolean enabled;
  public final VideoOptionsParcelable videoOptions;
  /** The builder's content ids: the ad types the slot takes ("6", ...) and tags such as "new_rewarded". */
  public final Set<String> allowedAdTypes;
  /** A search banner's query (ClientApiImpl.createSearchAdManager), which its ad request carries. */
  @Nullable public final String searchQuery;
  /** The slot's full-screen open settings: when set, its ad view opens full screen and takes "/open" (NativeVideoLoader). */
  @Nullable public Object openConfig;
  /** The publisher's listener of the ad's overlay, handed to the ad view's overlay listener (NativeVideoLoader). */
  @Nullable public OverlayLifecycleListener eventListener;

  /** The tag only marks the builder's own call. */
  public AdSlot(AdRequestBuilder2 builder, BuilderTag tag) {
    // Each field takes the builder's value by plain assignment, so the lists, the set and the
    // extras are the builder's own objects rather than copies, and later changes to them show
    // through the slot.
    adUnitId = builder.adUnitId;
    adSize = builder.adSize;
    callback = builder.callback;
    keywords = builder.keywords;
    testDeviceIds = builder.testDeviceIds;
    extras = builder.extras;
    mediationData = builder.mediationData;
    nativeOptions = builder.nativeOptions;
    mediationId = builder.mediationId;
    maxAds = builder.maxAdCount;
    // The builder's publisherParams becomes the app event listener and may be null.
    appEventListener = builder.publisherParams;
    adRequest = builder.adRequest;
    attribution = builder.attribution;
    enabled = builder.enabled;
    videoOptions = builder.videoOptions;
    // May be null; AdSlotSignalSource and AdState both treat a null set as empty instead of
    // failing.
    allowedAdTypes = builder.contentIds;
    // Null for any slot that is not a search banner.
    searchQuery = builder.searchQuery;
  }
}
