/*
 * Contract for reading, skipping and locating bytes in a media input. readBytes answers with a
 * boolean, while readFully and skipBytes return nothing.
 */
package ads.client;

import java.io.IOException;

public interface MediaInput {
  public boolean readBytes(byte[] data, int offset, int length, boolean skip)
          throws IOException, InterruptedException;

  public void skipBytes(int count) throws IOException, InterruptedException;

  public long getPosition();

  public void readFully(byte[] data, int offset, int length)
          throws IOException, InterruptedException;
}
