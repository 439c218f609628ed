/*
 * Describes one track's sample properties. All fields are final and set in a single constructor,
 * so a change means making a copy, as copyWithSubsampleOffsetUs does. createAudioSampleFormat
 * fills the audio fields and starts with no offset.
 */
package ads.client;

import java.util.Collections;
import java.util.List;

/** An immutable description of one media track's samples. */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initializationData;
    public final DrmInitData drmInitData;
    public final int selectionFlags;
    public final String language;
    /** Added to the sample times of the stream, or Long.MAX_VALUE for none. */
    public final long subsampleOffsetUs;

    public Format(String id, String sampleMimeType, String codecs, int bitrate, int maxInputSize, int channelCount,
            int sampleRate, List<byte[]> initializationData, DrmInitData drmInitData, int selectionFlags,
            String language, long subsampleOffsetUs) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        // A null list becomes the shared empty list, so readers need no null check. A list that is
        // passed in is stored by reference, not copied.
        this.initializationData = initializationData == null ? Collections.emptyList() : initializationData;
        this.drmInitData = drmInitData;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    public static Format createAudioSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int maxInputSize, int channelCount, int sampleRate, List<byte[]> initializationData,
            DrmInitData drmInitData, int selectionFlags, String language) {
        // Audio formats start without a subsample offset.
        return new Format(id, sampleMimeType, codecs, bitrate, maxInputSize, channelCount, sampleRate,
                initializationData, drmInitData, selectionFlags, language, Long.MAX_VALUE);
    }

    public Format copyWithSubsampleOffsetUs(long subsampleOffsetUs) {
        // Every field except the offset is carried over unchanged, including the same
        // initializationData list and the same drmInitData.
        return new Format(id, sampleMimeType, codecs, bitrate, maxInputSize, channelCount, sampleRate,
                initializationData, drmInitData, selectionFlags, language, subsampleOffsetUs);
    }

    @Override
    public String toString() {
        // Only the id, MIME type, channel count and sample rate appear; for example "Format(1,
        // audio/mp4a-latm, 2, 44100)".
        return "Format(" + id + ", " + sampleMimeType + ", " + channelCount + ", " + sampleRate + ")";
    }
}
