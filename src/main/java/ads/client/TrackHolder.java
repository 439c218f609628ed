/*
 * Groups a track's fixed description, its sample table and its output with one mutable read
 * cursor.
 */
package ads.client;

/** A track being read: its description, its sample table, where its samples go and the next one. */
public final class TrackHolder {
    public final MediaPeriodInfo track;
    public final TrackSampleTable sampleTable;
    public final SampleOutput trackOutput;
    /**
     * The index of the next sample in sampleTable. It starts at 0 and is valid while below
     * sampleTable.sampleCount.
     */
    public int sampleIndex;

    public TrackHolder(MediaPeriodInfo track, TrackSampleTable sampleTable, SampleOutput trackOutput) {
        this.track = track;
        this.sampleTable = sampleTable;
        this.trackOutput = trackOutput;
    }
}
