/*
 * Renderer-side read contract: a renderer polls isReady, then calls readData, whose return code
 * tells which of format, sample or nothing was produced.
 */
package ads.client;

/** A stream of one track's formats and samples, read by a renderer. */
public interface SampleStream {
    /** Whether a sample or format can be read now. */
    boolean isReady();

    void maybeThrowError();

    /** Reads a format into holder (-5), a sample into buffer (-4), or nothing (-3). */
    int readData(ConfigHolder2 holder, DecoderInputBuffer buffer, boolean formatRequired);

    /** Skips the samples before positionUs. */
    void skipData(long positionUs);
}
