/*
 * Destination for extracted media: prepare it, register a timeline listener, and get a
 * SampleOutput per track type and index.
 */
package ads.client;

public interface BufferSink
{
    void prepare();

    void setListener(SeekableTimeline timelineChangeListener);

    SampleOutput track(final int trackType, final int trackIndex);
}
