/*
 * Holds the targeting and configuration values of one ad request and exposes them through the
 * MediationRequestInfo getters. The constructor splits the raw flag strings into two collections.
 * Entries of the form custom:name:true or custom:name:false go into customTargeting. Every other
 * entry is kept as given in flags, which the hasFlag methods test for specific values.
 * getNativeAdOptions turns requestConfig into a ResolvedOptions and copies some fields only when
 * the config's versionCode is high enough.
 */
package ads.client;

import android.location.Location;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.ads.core.DisplayOptions;
import ads.signals.mediation.MediationRequestInfo;
import app.nativead.model.ResolvedOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public final class AdRequestInfo implements MediationRequestInfo {

    @Nullable
    public final Date birthday;
    public final int gender;
    @Nullable
    public final Set<String> keywords;
    @Nullable
    public final Location location;
    public final boolean testDevice;
    public final int orientation;
    /**
     * Never null after construction, and it holds only entries without the custom: prefix.
     */
    public final List<String> flags;
    public final ChapterList requestConfig;

    /** Flags given as "custom:name:true" or "custom:name:false". */
    public final Map<String, Boolean> customTargeting;
    public final boolean testMode;

    public AdRequestInfo(@Nullable Date birthday, int gender,
                         @Nullable Set<String> keywords, @Nullable Location location,
                         boolean testDevice, int orientation, ChapterList requestConfig,
                         List<String> flags, boolean testMode, int orientation2, String orientationAlt) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testDevice = testDevice;
        this.orientation = orientation;
        this.requestConfig = requestConfig;
        this.testMode = testMode;
        // Both collections start empty, so a null flags argument gives an empty list and an empty
        // map rather than null.
        this.flags = new ArrayList<>();
        this.customTargeting = new HashMap<>();
        if (flags != null) {
            for (String flag : flags) {
                if (flag.startsWith("custom:")) {
                    // The limit of 3 keeps any further colons in the last part. For example,
                    // custom:a:b:true splits into custom, a and b:true, which matches neither
                    // literal and is dropped.
                    String[] parts = flag.split(":", 3);
                    if (parts.length == 3) {
                        // Only the exact lowercase strings true and false are kept. If a name
                        // repeats, the map holds the last value seen.
                        if ("true".equals(parts[2])) {
                            customTargeting.put(parts[1], true);
                        } else if ("false".equals(parts[2])) {
                            customTargeting.put(parts[1], false);
                        }
                    }
                } else {
                    this.flags.add(flag);
                }
            }
        }
    }

    @Override
    @Deprecated
    public final @Nullable Date getBirthday() {
        return birthday;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return keywords;
    }

    @Override
    public final @Nullable Location getLocation() {
        return location;
    }

    @Override
    @Deprecated
    public final boolean isTestMode() {
        return testMode;
    }

    @Override
    public final boolean isTestDevice() {
        return testDevice;
    }

    @Override
    public final boolean hasFlag2Or6() {
        // The custom: entries were moved out of flags, so a custom flag can never satisfy this
        // test.
        return flags != null && (flags.contains("2") || flags.contains("6"));
    }

    @Override
    public final ResolvedOptions getNativeAdOptions() {
        // Without a config there are no native options, so callers receive null.
        if (requestConfig == null) {
            return null;
        }

        ResolvedOptions.Builder builder = new ResolvedOptions.Builder();
        builder.setReturnUrls(requestConfig.shouldReturnUrlsForImageAssets);
        builder.setOrientation(requestConfig.imageOrientation);
        builder.multipleImages = requestConfig.shouldRequestMultipleImages;
        // versionCode decides which config fields are read. Below 2, only the first three settings
        // are copied. From 2 the AdChoices placement is added as the count, and from 3 the video
        // options are added when present.
        if (requestConfig.versionCode >= 2) {
            builder.setCount(requestConfig.adChoicesPlacement);
        }
        if (requestConfig.versionCode >= 3 && requestConfig.videoOptions != null) {
            builder.setDisplayOptions(new DisplayOptions(requestConfig.videoOptions));
        }
        return builder.build();
    }

    @Override
    public final Map<String, Boolean> getCustomTargeting() {
        return customTargeting;
    }

    @Override
    public final boolean hasFlag3() {
        return flags != null && flags.contains("3");
    }

    @Override
    public final boolean hasFlag6() {
        return flags != null && (flags.contains("6"));
    }

    @Override
    public final boolean hasFlag1Or6() {
        return flags != null && (flags.contains("1") || flags.contains("6"));
    }

    @Override
    public final int getOrientation() {
        return orientation;
    }

}
