/*
 * Holds one large configuration payload that Android can pass across processes as a Parcelable.
 * The constructor copies each argument into a field, wraps some lists in read-only views, and
 * fills in a missing title from the embedded descriptor. writeToParcel then writes each field
 * under its own numeric id between a beginObject/finishObject pair, and CREATOR rebuilds instances
 * on the receiving side. Most fields are final, but title, label, referrer, errorMessage, options,
 * parcelData, retryable and finished can change after construction.
 */
package ads.client;

import androidx.annotation.Keep;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public final class ParcelablePayload extends ParcelableBase {
    /**
     * Android looks up this static field by the name CREATOR to unparcel the class, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ConfigParcelCreator();

    public final String name;

    public final String region;

    public final long fileSize;

    public final String mimeType;

    public final boolean cacheable;

    public final String url;

    public final String path;

    public final boolean secure;

    public final boolean trusted;

    public final boolean muted;

    public final boolean visible;

    public final String description;

    @Nullable
    public final RewardItem resource;

    @Nullable
    public final List<String> keywords;

    public final boolean optional;

    @Nullable
    public final Attachment config;

    public final boolean overlay;

    @Nullable
    public String referrer;

    public final List<String> entries;

    public final boolean sticky;

    @Nullable
    public final String subtitle;

    @Nullable
    public final ConfigData payload;

    @Nullable
    public final String deepLink;

    public final boolean dismissible;

    public Bundle options;

    public final boolean animated;

    public final boolean archived;

    @Nullable
    public final String signature;

    /**
     * Not final because the constructor may replace a null title with one read from parcelData.
     */
    public String title;

    public final int priority;

    public final boolean enabled;

    public final long timeoutMillis;

    public final int retryCount;

    public String label;

    @Nullable
    public String errorMessage;

    public boolean finished;

    public final int versionCode;

    public final List<String> tags;

    public final List<String> excludes;

    public final long startTime;

    public final long expiryTime;

    public final List<String> hosts;

    /**
     * Kept exactly as given; the constructor also reads a ShareLink out of it to fill a missing
     * title.
     */
    public Descriptor parcelData;

    public final boolean premium;

    public final boolean locked;

    public final boolean hidden;

    public final boolean pinned;

    public final List<String> alternates;

    public final boolean debug;

    public final int level;

    @Nullable
    public final List<String> categories;

    public boolean retryable;

    /**
     * The argument order differs from both the field order and the parcel-id order, so callers
     * must match this exact parameter list. Nothing is validated, and null strings and lists are
     * stored as null.
     */
    public ParcelablePayload(int versionCode, String name, String title, List<String> tags, int priority, List<String> excludes, long startTime, boolean enabled, long expiryTime, List<String> hosts, long timeoutMillis, int retryCount, String region, long fileSize, String mimeType, boolean cacheable, String url, String path, boolean secure, boolean trusted, boolean muted, boolean visible, boolean locked, Descriptor parcelData, String label, String description, boolean hidden, boolean pinned, RewardItem resource, List<String> keywords, List<String> categories, boolean optional, Attachment config, boolean overlay, String referrer, List<String> entries, boolean sticky, String subtitle, ConfigData payload, String deepLink, boolean premium, boolean dismissible, Bundle options, boolean animated, int level, boolean debug, List<String> alternates, boolean archived, String signature, @Nullable String errorMessage, boolean retryable, boolean finished) {
        ShareLink shareLink;
        this.versionCode = versionCode;
        this.name = name;
        this.title = title;
        // tags, excludes, hosts and alternates are wrapped in read-only views when non-null, so
        // holders of this object can't add or remove entries through these fields; null stays
        // null.
        this.tags = tags != null ? Collections.unmodifiableList(tags) : null;
        this.priority = priority;
        this.excludes = excludes != null ? Collections.unmodifiableList(excludes) : null;
        this.startTime = startTime;
        this.enabled = enabled;
        this.expiryTime = expiryTime;
        this.hosts = hosts != null ? Collections.unmodifiableList(hosts) : null;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.region = region;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.cacheable = cacheable;
        this.url = url;
        this.path = path;
        this.secure = secure;
        this.trusted = trusted;
        this.muted = muted;
        this.visible = visible;
        this.premium = premium;
        this.locked = locked;
        this.parcelData = parcelData;
        this.label = label;
        this.description = description;
        // The fallback runs only if no title was passed: it deserializes a ShareLink from
        // parcelData and takes its title when non-empty. Example: a null title and a ShareLink
        // title of "Sale" give title "Sale", while an empty ShareLink title leaves title null. It
        // must follow the assignment of this.title, because it tests that field.
        if (this.title == null && parcelData != null && (shareLink = parcelData.deserialize(ShareLink.CREATOR)) != null && !TextUtils.isEmpty(shareLink.title)) {
            this.title = shareLink.title;
        }
        this.hidden = hidden;
        this.pinned = pinned;
        this.resource = resource;
        // keywords, categories and entries store the very list passed, so later changes made by
        // the caller show through here.
        this.keywords = keywords;
        this.categories = categories;
        this.optional = optional;
        this.config = config;
        this.overlay = overlay;
        this.referrer = referrer;
        this.entries = entries;
        this.sticky = sticky;
        this.subtitle = subtitle;
        this.payload = payload;
        this.deepLink = deepLink;
        this.dismissible = dismissible;
        this.options = options;
        this.animated = animated;
        this.level = level;
        this.debug = debug;
        this.alternates = alternates != null ? Collections.unmodifiableList(alternates) : null;
        this.archived = archived;
        this.signature = signature;
        this.errorMessage = errorMessage;
        this.retryable = retryable;
        this.finished = finished;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a position that must be handed back to finishObject after the last
        // field, so every write belongs between these two calls.
        int start = ParcelWriter.beginObject(parcel);
        // The second argument is the field id. Ids here are unique but not contiguous (16, 17, 20,
        // 27 and 41 are not written), and changing an existing id changes the written layout.
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeStringList(parcel, 4, this.tags, false);
        ParcelWriter.writeInt(parcel, 5, this.priority);
        ParcelWriter.writeStringList(parcel, 6, this.excludes, false);
        ParcelWriter.writeLong(parcel, 7, this.startTime);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeLong(parcel, 9, this.expiryTime);
        ParcelWriter.writeStringList(parcel, 10, this.hosts, false);
        ParcelWriter.writeLong(parcel, 11, this.timeoutMillis);
        ParcelWriter.writeInt(parcel, 12, this.retryCount);
        ParcelWriter.writeString(parcel, 13, this.region, false);
        ParcelWriter.writeLong(parcel, 14, this.fileSize);
        ParcelWriter.writeString(parcel, 15, this.mimeType, false);
        ParcelWriter.writeBoolean(parcel, 18, this.cacheable);
        ParcelWriter.writeString(parcel, 19, this.url, false);
        ParcelWriter.writeString(parcel, 21, this.path, false);
        ParcelWriter.writeBoolean(parcel, 22, this.secure);
        ParcelWriter.writeBoolean(parcel, 23, this.trusted);
        ParcelWriter.writeBoolean(parcel, 24, this.muted);
        ParcelWriter.writeBoolean(parcel, 25, this.visible);
        ParcelWriter.writeBoolean(parcel, 26, this.locked);
        // Nested Parcelables (parcelData, resource, config and payload) are written with the same
        // flags this call received.
        ParcelWriter.writeParcelable(parcel, 28, this.parcelData, flags, false);
        ParcelWriter.writeString(parcel, 29, this.label, false);
        ParcelWriter.writeString(parcel, 30, this.description, false);
        ParcelWriter.writeBoolean(parcel, 31, this.hidden);
        ParcelWriter.writeBoolean(parcel, 32, this.pinned);
        ParcelWriter.writeParcelable(parcel, 33, this.resource, flags, false);
        ParcelWriter.writeStringList(parcel, 34, this.keywords, false);
        ParcelWriter.writeStringList(parcel, 35, this.categories, false);
        ParcelWriter.writeBoolean(parcel, 36, this.optional);
        ParcelWriter.writeParcelable(parcel, 37, this.config, flags, false);
        ParcelWriter.writeBoolean(parcel, 38, this.overlay);
        ParcelWriter.writeString(parcel, 39, this.referrer, false);
        ParcelWriter.writeStringList(parcel, 40, this.entries, false);
        ParcelWriter.writeBoolean(parcel, 42, this.sticky);
        ParcelWriter.writeString(parcel, 43, this.subtitle, false);
        ParcelWriter.writeParcelable(parcel, 44, this.payload, flags, false);
        ParcelWriter.writeString(parcel, 45, this.deepLink, false);
        ParcelWriter.writeBoolean(parcel, 46, this.premium);
        ParcelWriter.writeBoolean(parcel, 47, this.dismissible);
        ParcelWriter.writeBundle(parcel, 48, this.options, false);
        ParcelWriter.writeBoolean(parcel, 49, this.animated);
        ParcelWriter.writeInt(parcel, 50, this.level);
        ParcelWriter.writeBoolean(parcel, 51, this.debug);
        ParcelWriter.writeStringList(parcel, 52, this.alternates, false);
        ParcelWriter.writeBoolean(parcel, 53, this.archived);
        ParcelWriter.writeString(parcel, 54, this.signature, false);
        // errorMessage, retryable and finished are mutable, so the values written are the ones
        // current at the moment of writing.
        ParcelWriter.writeString(parcel, 55, this.errorMessage, false);
        ParcelWriter.writeBoolean(parcel, 56, this.retryable);
        ParcelWriter.writeBoolean(parcel, 57, this.finished);
        ParcelWriter.finishObject(parcel, start);
    }
}
