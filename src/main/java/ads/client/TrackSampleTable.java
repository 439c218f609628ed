/*
 * Parallel arrays: entry i of every array belongs to sample i.
 */
package ads.client;

/** The samples of one track: file offsets, sizes, times in microseconds and flags (1 = sync). */
public final class TrackSampleTable {
    public final int sampleCount;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timestampsUs;
    public final int[] flags;

    public TrackSampleTable(long[] offsets, int[] sizes, long[] timestampsUs, int[] flags) {
        // The count comes from sizes alone. The other arrays are indexed by the same sample
        // number, so each must be at least this long.
        this.sampleCount = sizes.length;
        this.offsets = offsets;
        this.sizes = sizes;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
    }
}
