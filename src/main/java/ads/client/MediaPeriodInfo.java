/*
 * Holds the sample count, start position, flags and format wrapper of a media period.
 */
package ads.client;

public final class MediaPeriodInfo {
    public final int sampleCount;

    public final long startPositionUs;

    public final int flags;

    public final MediaFormatWrapper trackGroups;

    /**
     * The index, duration and sample chunk arguments are accepted but not stored.
     */
    public MediaPeriodInfo(int index, int sampleCount, long startPositionUs, long durationUs, MediaFormatWrapper trackGroups, SampleChunk sampleChunks[], int flags) {
        this.sampleCount = sampleCount;
        this.startPositionUs = startPositionUs;
        this.trackGroups = trackGroups;
        this.flags = flags;
    }
}
