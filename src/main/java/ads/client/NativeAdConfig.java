/*
 * Holds a fixed snapshot of listeners and two template maps taken from a MediationBuilder, and
 * reports which ad formats have listeners. The constructor copies the builder's maps into new
 * SimpleArrayMap instances, so later builder changes do not reach this object.
 * getAvailableTemplateIds turns each non-null listener, and a non-empty customTemplates map, into
 * a numeric string id.
 */
package ads.client;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import app.ads.core.BuilderTag;

import java.util.ArrayList;

public final class NativeAdConfig {
    /**
     * Shared default built by calling newSession on a new MediationBuilder.
     */
    public static final NativeAdConfig EMPTY = new MediationBuilder().newSession();
    @Nullable
    public final OnContentAdLoadedListener headline;
    @Nullable
    public final NativeAdCallback imageAsset;
    @Nullable
    public final UnifiedNativeAdLoadedListener videoAsset;
    public final SimpleArrayMap<String, CustomTemplateListener> customTemplates;
    public final SimpleArrayMap<String, OnCustomTemplateAdLoadedListener> customTextAssets;
    @Nullable
    public final PublisherAdViewLoadedListener mediaView;
    @Nullable
    public final LoggerImpl adChoices;

    public NativeAdConfig(MediationBuilder builder) {
        this.headline = builder.eventSink;
        this.imageAsset = builder.requestFactory;
        this.videoAsset = builder.errorHandler;
        // Copying the entries keeps these maps separate from builder.entryMap and builder.metaMap.
        this.customTemplates = new SimpleArrayMap<>(builder.entryMap);
        this.customTextAssets = new SimpleArrayMap<>(builder.metaMap);
        this.mediaView = builder.statsSink;
        this.adChoices = builder.loggerImpl;
    }

    @Nullable
    public final OnCustomTemplateAdLoadedListener getCustomTextAsset(String key) {
        return this.customTextAssets.get(key);
    }

    /**
     * Returns the value stored in headline, the OnContentAdLoadedListener taken from
     * builder.eventSink.
     */
    @Nullable
    public final OnContentAdLoadedListener getImageAsset() {
        return this.headline;
    }

    /**
     * Returns the value stored in imageAsset, the NativeAdCallback from builder.requestFactory.
     */
    @Nullable
    public final NativeAdCallback getVideoAsset() {
        return this.imageAsset;
    }

    @Nullable
    public final UnifiedNativeAdLoadedListener getHeadline() {
        return this.videoAsset;
    }

    @Nullable
    public final PublisherAdViewLoadedListener getMediaView() {
        return this.mediaView;
    }

    /**
     * The ids always follow the order of the checks: 6, 1, 2, 3, 7. Example: with videoAsset set,
     * customTemplates holding one entry and the rest null, the result is ["6", "3"]; with nothing
     * set, it is empty.
     */
    public final ArrayList<String> getAvailableTemplateIds() {
        ArrayList<String> templateIds = new ArrayList();
        if (this.videoAsset != null) {
            templateIds.add(Integer.toString(6));
        }
        if (this.headline != null) {
            templateIds.add(Integer.toString(1));
        }
        if (this.imageAsset != null) {
            templateIds.add(Integer.toString(2));
        }
        // Only customTemplates counts here; entries in customTextAssets add no id.
        if (this.customTemplates.size() > 0) {
            templateIds.add(Integer.toString(3));
        }
        if (this.adChoices != null) {
            templateIds.add(Integer.toString(7));
        }
        return templateIds;
    }

    @Nullable
    public final LoggerImpl getAdChoices() {
        return this.adChoices;
    }

    /**
     * Returns the keys of customTemplates, not customTextAssets, in the map's index order, in a
     * list presized to the map's size.
     */
    public final ArrayList<String> getCustomTextAssetNames() {
        ArrayList<String> names = new ArrayList(this.customTemplates.size());
        for (int i = 0; i < this.customTemplates.size(); i++) {
            names.add(this.customTemplates.keyAt(i));
        }
        return names;
    }

    @Nullable
    public final CustomTemplateListener getCustomTemplate(String key) {
        return this.customTemplates.get(key);
    }

    /**
     * The marker argument is ignored; construction delegates to the one-argument constructor.
     */
    public NativeAdConfig(MediationBuilder builder, BuilderTag marker) {
        this(builder);
    }
}
