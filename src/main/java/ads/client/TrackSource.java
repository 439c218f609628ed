package ads.client;

/**
 * getEntry and getOffset both take the same int group index.
 */
public interface TrackSource {
  int length();

  TrackFormat getEntry(int group);

  int getOffset(int group);

  TrackGroupInfo getFormat();
}
