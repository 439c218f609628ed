/*
 * Holds, unchanged, the nine values ComponentFactory produces, one public final field for each, so
 * its callers read them directly. Nothing is checked or copied on the way in, so a null from a
 * provider stays null here.
 */
package ads.client;

import android.content.Context;

/** What ComponentFactory builds: the nine values its providers give, in their order. */
public final class ComponentBundle {
    public final NativeAdApi nativeAdApi;
    public final AdResponseService adResponseService;
    public final UnifiedAdSource unifiedAdSource;
    public final AdSettingsSource adSettingsSource;
    public final AdClickBroadcaster adClickBroadcaster;
    public final Context context;
    public final AdResponse adResponse;
    public final AdSizeParcel adSizeParcel;
    public final AdSlot adSlot;

    /**
     * Arguments are taken in field order; no two parameters share a type, so the compiler catches
     * a swapped pair.
     */
    public ComponentBundle(NativeAdApi nativeAdApi, AdResponseService adResponseService, UnifiedAdSource unifiedAdSource,
            AdSettingsSource adSettingsSource, AdClickBroadcaster adClickBroadcaster, Context context, AdResponse adResponse,
            AdSizeParcel adSizeParcel, AdSlot adSlot) {
        this.nativeAdApi = nativeAdApi;
        this.adResponseService = adResponseService;
        this.unifiedAdSource = unifiedAdSource;
        this.adSettingsSource = adSettingsSource;
        this.adClickBroadcaster = adClickBroadcaster;
        this.context = context;
        this.adResponse = adResponse;
        this.adSizeParcel = adSizeParcel;
        this.adSlot = adSlot;
    }
}
