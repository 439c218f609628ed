/*
 * Immutable description of one track: ids, type, two timescales, duration, format, transformation,
 * length-field size and parallel edit arrays.
 */
package ads.client;

public final class TrackTable {
    public final int id;
    public final int type;
    public final long timescale;
    public final long movieTimescale;
    public final long duration;
    public final Format format;
    public final int transformation;
    public final int lengthFieldSize;
    /**
     * Both edit arrays are kept by reference, so changes a caller makes to them later show through
     * here.
     */
    public final long[] editDurations;
    public final long[] editMediaTimes;

    /**
     * sampleEntries is accepted but not kept; every other argument maps one-to-one onto a field.
     */
    public TrackTable(int id, int type, long timescale, long movieTimescale, long duration, Format format, int transformation, SampleChunk[] sampleEntries, int lengthFieldSize, long[] editDurations, long[] editMediaTimes) {
        this.id = id;
        this.type = type;
        this.timescale = timescale;
        this.movieTimescale = movieTimescale;
        this.duration = duration;
        this.format = format;
        this.transformation = transformation;
        this.lengthFieldSize = lengthFieldSize;
        this.editDurations = editDurations;
        this.editMediaTimes = editMediaTimes;
    }
}
