/*
 * Collects the fields of an ad slot through chaining setters, and build() then hands the builder
 * itself to the AdSlot constructor. Most setters only store the reference they are given, so a
 * list passed to setKeywords or setTestDeviceIds is shared with the caller, not copied. Two
 * setters also change other fields: setNativeOptions copies the enabled flag and the listener out
 * of the options, and setAttribution resets videoOptions. The order of calls therefore decides the
 * final values. build checks only the unit id, the size and the request.
 */
package ads.client;

import androidx.annotation.Nullable;

import app.nativead.model.ParcelableOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Mutable builder for AdSlot. Setters return this so calls can chain.
 */
public final class AdRequestBuilder2 {

    public String adUnitId;
    public AdSize adSize;
    public ValueProvider3 callback;
    public ArrayList<String> keywords;
    public ArrayList<String> testDeviceIds;
    public AdExtras extras;
    public String mediationData;
    public ParcelableOptions nativeOptions;
    public String mediationId;
    /**
     * setMaxAdCount stores any int exactly as given, including zero or a negative value.
     */
    public int maxAdCount;
    @Nullable
    public PairEventListener publisherParams;
    public AdRequestParcel adRequest;
    public ClientState attribution;
    /**
     * Written both by setEnabled and by setNativeOptions, so whichever of the two runs last wins.
     */
    public boolean enabled;
    public VideoOptionsParcelable videoOptions;
    public final Set<String> contentIds;
    @Nullable
    public String searchQuery;

    public AdRequestBuilder2() {
        // maxAdCount defaults to 1 unless setMaxAdCount overrides it. contentIds starts empty and
        // the set itself is never replaced.
        maxAdCount = 1;
        contentIds = new HashSet<>();
    }

    public final AdRequestParcel getAdRequest() {
        return adRequest;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final AdSize getAdSize() {
        return adSize;
    }

    /**
     * Unit id, size and request are the only required fields. They are checked in that order
     * before AdSlot is constructed. Every other field may stay null.
     */
    public final AdSlot build() {
        Preconditions.checkNotNull(adUnitId, "ad unit must not be null");
        Preconditions.checkNotNull(adSize, "ad size must not be null");
        Preconditions.checkNotNull(adRequest, "ad request must not be null");
        // The builder itself is passed, so AdSlot reads its values from these fields; the second
        // argument is always null here.
        return new AdSlot(this, null);
    }

    public final AdRequestBuilder2 setExtras(AdExtras extras) {
        this.extras = extras;
        return this;
    }

    public final AdRequestBuilder2 setNativeOptions(ParcelableOptions options) {
        nativeOptions = options;
        // A null options object clears nativeOptions but leaves enabled and publisherParams as
        // previously set.
        if (nativeOptions != null) {
            // This overwrites any earlier setEnabled value, so call setEnabled afterwards to
            // override it.
            enabled = nativeOptions.getEnabled();
            // Example: calling setEnabled(true) and then setNativeOptions(o), where o.getEnabled()
            // is false, leaves enabled false.
            publisherParams = nativeOptions.getListener();
        }
        return this;
    }

    public final AdRequestBuilder2 setAttribution(ClientState attribution) {
        this.attribution = attribution;
        // This also replaces videoOptions with a fixed default, so call setVideoOptions after this
        // call, not before.
        this.videoOptions = new VideoOptionsParcelable(false, true, false);
        return this;
    }

    public final AdRequestBuilder2 setKeywords(ArrayList<String> keywords) {
        // Stores the list itself, not a copy, so later changes the caller makes to it show in this
        // builder.
        this.keywords = keywords;
        return this;
    }

    public final AdRequestBuilder2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final AdRequestBuilder2 setVideoOptions(VideoOptionsParcelable videoOptions) {
        // If setAttribution runs after this call, it replaces the value set here.
        this.videoOptions = videoOptions;
        return this;
    }

    public final AdRequestBuilder2 setTestDeviceIds(ArrayList<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
        return this;
    }

    public final AdRequestBuilder2 setAdSize(AdSize adSize) {
        this.adSize = adSize;
        return this;
    }

    public final AdRequestBuilder2 setCallback(ValueProvider3 callback) {
        this.callback = callback;
        return this;
    }

    public final AdRequestBuilder2 setMaxAdCount(int maxAdCount) {
        this.maxAdCount = maxAdCount;
        return this;
    }

    public final AdRequestBuilder2 setMediationData(String mediationData) {
        this.mediationData = mediationData;
        return this;
    }

    public final AdRequestBuilder2 setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public final AdRequestBuilder2 setMediationId(String mediationId) {
        this.mediationId = mediationId;
        return this;
    }

    public final AdRequestBuilder2 setAdRequest(AdRequestParcel request1) {
        // Required by build, so a null stored here makes build's check fail.
        this.adRequest = request1;
        return this;
    }

    public final AdRequestBuilder2 setSearchQuery(@Nullable String searchQuery) {
        this.searchQuery = searchQuery;
        return this;
    }
}
