/*
 * Interface giving a length, per-index Format and offset, and one FormatGroup.
 */
package ads.client;

public interface TrackSource {
  int length();

  Format getEntry(int group);

  int getOffset(int group);

  FormatGroup getFormat();
}
