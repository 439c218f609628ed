/*
 * Describes a media track's format as plain fields and converts between those fields and the
 * platform MediaFormat. One constructor reads a MediaFormat, marks each absent value with -1 and
 * keeps the source object. The other constructor takes values directly, and the static factories
 * fill in -1 for the fields a kind of track lacks. toMediaFormat builds a MediaFormat from the
 * fields once and then returns that same instance. equals and hashCode compare the values and the
 * contents of the init data, never the cached MediaFormat.
 */
package ads.client;

import android.annotation.TargetApi;
import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaFormatWrapper {
    /**
     * Zero means not yet computed; hashCode fills it on first use.
     */
    public int cachedHash;
    /**
     * Holds either the format this wrapper was read from or the one toMediaFormat built; it stays
     * null until then for wrappers made from values.
     */
    public MediaFormat mediaFormat;
    public final String mime;
    public final int maxInputSize;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    public final float pixelAspectRatio;
    public final List<byte[]> initData;
    public final long durationUs;
    /**
     * No constructor or factory sets this beyond -1, so a caller must assign it before the first
     * toMediaFormat call for it to appear there.
     */
    public int maxWidth;
    public int maxHeight;

    @TargetApi(16)
    public MediaFormatWrapper(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
        this.mime = mediaFormat.getString("mime");
        this.maxInputSize = getIntOrDefault(mediaFormat, "max-input-size");
        this.width = getIntOrDefault(mediaFormat, "width");
        this.height = getIntOrDefault(mediaFormat, "height");
        this.channelCount = getIntOrDefault(mediaFormat, "channel-count");
        this.sampleRate = getIntOrDefault(mediaFormat, "sample-rate");
        this.pixelAspectRatio = mediaFormat.containsKey("com.google.android.videos.pixelWidthHeightRatio") ? mediaFormat.getFloat("com.google.android.videos.pixelWidthHeightRatio") : -1.0f;
        this.initData = new ArrayList<>();
        // Codec-specific data is read from the keys csd-0, csd-1 and so on, stopping at the first
        // missing index, so a gap hides every later entry.
        for (int i = 0; mediaFormat.containsKey(new StringBuilder(15).append("csd-").append(i).toString()); i++) {
            ByteBuffer byteBuffer = mediaFormat.getByteBuffer(new StringBuilder(15).append("csd-").append(i).toString());
            byte[] bArr = new byte[byteBuffer.limit()];
            // This reads limit bytes from the current position. For a buffer at position 0 with
            // limit 12, the position ends at 12, and the flip below sets the limit back to 12 and
            // the position to 0, leaving the buffer as it was found.
            byteBuffer.get(bArr);
            this.initData.add(bArr);
            ((Buffer) byteBuffer).flip();
        }
        this.durationUs = mediaFormat.containsKey("durationUs") ? mediaFormat.getLong("durationUs") : -1;
        this.maxWidth = -1;
        this.maxHeight = -1;
    }

    @TargetApi(16)
    public static final int getIntOrDefault(MediaFormat mediaFormat, String str) {
        return mediaFormat.containsKey(str) ? mediaFormat.getInteger(str) : -1;
    }

    @TargetApi(16)
    public static MediaFormatWrapper createFromMediaFormat(MediaFormat mediaFormat) {
        return new MediaFormatWrapper(mediaFormat);
    }

    /**
     * The third argument is not used. Maximum input size and duration become -1, and the last two
     * ints become channel count and sample rate.
     */
    public static MediaFormatWrapper createAudioSimple(String str, int i, int i2, int i3, List<byte[]> list) {
        return createAudio(str, -1, -1, i2, i3, list);
    }

    public static MediaFormatWrapper createVideo(String str, int i, long j, int i2, int i3, float f, List<byte[]> list) {
        // The second argument is not used, and maximum input size is -1; channel count and sample
        // rate are -1 as well.
        return new MediaFormatWrapper(str, -1, j, i2, i3, f, -1, -1, list);
    }

    @TargetApi(16)
    public static final void setIntIfSet(MediaFormat mediaFormat, String key, int i) {
        if (i != -1) {
            mediaFormat.setInteger(key, i);
        }
    }

    public static MediaFormatWrapper createVideoDefault(String str, int i, long j, int i2, int i3, List<byte[]> list) {
        // Fixes the pixel aspect ratio at 1.0, so the converted format carries a ratio key, unlike
        // one from createVideo with -1.
        return createVideo(str, -1, j, i2, i3, 1.0f, list);
    }

    public static MediaFormatWrapper createAudio(String str, int i, long j, int i2, int i3, List<byte[]> list) {
        return new MediaFormatWrapper(str, i, j, -1, -1, -1.0f, i2, i3, list);
    }

    public static MediaFormatWrapper createTtml() {
        return new MediaFormatWrapper("application/ttml+xml", -1, -1, -1, -1, -1.0f, -1, -1, null);
    }

    @TargetApi(16)
    public final MediaFormat toMediaFormat() {
        // Only the first call builds the format; changes to maxWidth or maxHeight after a format
        // exists are not reflected.
        if (this.mediaFormat == null) {
            MediaFormat mediaFormat = new MediaFormat();
            mediaFormat.setString("mime", this.mime);
            setIntIfSet(mediaFormat, "max-input-size", this.maxInputSize);
            setIntIfSet(mediaFormat, "width", this.width);
            setIntIfSet(mediaFormat, "height", this.height);
            setIntIfSet(mediaFormat, "channel-count", this.channelCount);
            setIntIfSet(mediaFormat, "sample-rate", this.sampleRate);
            // Every -1 marker is left out rather than written, so a value that was absent when
            // read stays absent when converted back.
            if (this.pixelAspectRatio != -1.0f) {
                mediaFormat.setFloat("com.google.android.videos.pixelWidthHeightRatio", this.pixelAspectRatio);
            }
            for (int i = 0; i < this.initData.size(); i++) {
                mediaFormat.setByteBuffer(new StringBuilder(15).append("csd-").append(i).toString(), ByteBuffer.wrap(this.initData.get(i)));
            }
            if (this.durationUs != -1) {
                mediaFormat.setLong("durationUs", this.durationUs);
            }
            setIntIfSet(mediaFormat, "max-width", this.maxWidth);
            setIntIfSet(mediaFormat, "max-height", this.maxHeight);
            this.mediaFormat = mediaFormat;
        }
        return this.mediaFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaFormatWrapper.class != obj.getClass()) {
            return false;
        }
        MediaFormatWrapper mediaFormatWrapper = (MediaFormatWrapper) obj;
        // The init data must match entry by entry, both in count and in byte content.
        if (this.maxInputSize == mediaFormatWrapper.maxInputSize && this.width == mediaFormatWrapper.width && this.height == mediaFormatWrapper.height && this.pixelAspectRatio == mediaFormatWrapper.pixelAspectRatio && this.durationUs == mediaFormatWrapper.durationUs && this.maxWidth == mediaFormatWrapper.maxWidth && this.maxHeight == mediaFormatWrapper.maxHeight && this.channelCount == mediaFormatWrapper.channelCount && this.sampleRate == mediaFormatWrapper.sampleRate && Util.areEqual(this.mime, mediaFormatWrapper.mime) && this.initData.size() == mediaFormatWrapper.initData.size()) {
            for (int i = 0; i < this.initData.size(); i++) {
                if (!Arrays.equals(this.initData.get(i), mediaFormatWrapper.initData.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // If the computed hash is itself 0, it is recomputed on each call, which still gives the
        // same value.
        if (this.cachedHash == 0) {
            int hashCode;
            int hashCode2 = this.mime == null ? 0 : this.mime.hashCode();
            // The hash starts from 527 plus the mime hash, and each field is folded in by
            // multiplying by 31 and adding it; the duration contributes only its low 32 bits
            // through the int cast.
            int floatToRawIntBits = ((((((((((((hashCode2 + 527) * 31) + this.maxInputSize) * 31) + this.width) * 31) + this.height) * 31) + Float.floatToRawIntBits(this.pixelAspectRatio)) * 31) + ((int) this.durationUs)) * 31) + this.maxWidth;
            hashCode = ((((floatToRawIntBits * 31) + this.maxHeight) * 31) + this.channelCount) * 31 + this.sampleRate;
            for (int i = 0; i < this.initData.size(); i++) {
                hashCode = (hashCode * 31) + Arrays.hashCode(this.initData.get(i));
            }
            this.cachedHash = hashCode;
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        String str = this.mime;
        int i = this.maxInputSize;
        int i2 = this.width;
        int i3 = this.height;
        float f = this.pixelAspectRatio;
        int i4 = this.channelCount;
        int i5 = this.sampleRate;
        long j = this.durationUs;
        int i6 = this.maxWidth;
        int i7 = this.maxHeight;
        return new StringBuilder(String.valueOf(str).length() + 143).append("MediaFormat(").append(str).append(", ").append(i).append(", ").append(i2).append(", ").append(i3).append(", ").append(f).append(", ").append(i4).append(", ").append(i5).append(", ").append(j).append(", ").append(i6).append(", ").append(i7).append(")").toString();
    }

    /**
     * Arguments come in the order mime, maximum input size, duration, width, height, pixel ratio,
     * channel count, sample rate, init data, which differs from the field order. A null list
     * becomes an immutable empty list.
     */
    public MediaFormatWrapper(String str, int i, long j, int i2, int i3, float f, int i4, int i5, List<byte[]> list) {
        this.mime = str;
        this.maxInputSize = i;
        this.durationUs = j;
        this.width = i2;
        this.height = i3;
        this.pixelAspectRatio = f;
        this.channelCount = i4;
        this.sampleRate = i5;
        this.initData = list == null ? Collections.emptyList() : list;
        this.maxWidth = -1;
        this.maxHeight = -1;
    }
}
