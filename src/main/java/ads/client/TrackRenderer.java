/*
 * Contract for a track renderer that a player enables with formats, a sample stream, a position
 * and an offset. The player then drives it through render calls that pass the position and elapsed
 * real time. It can also seek, replace the stream, start, stop, disable or reset the renderer.
 * render may throw VideoException.
 */
package ads.client;

public interface TrackRenderer extends PlayerMessageTarget {

  void maybeThrowError();

  boolean hasReadStreamToEnd();

  void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, long offsetUs);

  RendererCapabilities getCapabilities();

  void reset();

  MediaClock getMediaClock();

  boolean isCurrentStreamFinal();

  void seekToUs(long positionUs);

  SampleStream getStream();

  void render(long positionUs, long elapsedRealtimeUs) throws VideoException;

  boolean hasStreamWithoutError();

  void replaceStream(Format[] formats, SampleStream stream, long offsetUs);

  void disable();

  int getState();

  int getTrackType();

  boolean isReady();

  void setIndex(int index);

  void start();

  void stop();

}
