package ads.client;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Interface for a channel that allows positional reads. */
public interface SeekableChannel extends Closeable {
  /**
   * Returns a buffer over a region of this channel.
   *
   * @param offset the byte offset in this channel where the region begins
   * @param size the size of the region, in bytes
   */
  ByteBuffer mapRegion(long offset, long size) throws IOException;

  /** Returns this channel's position. */
  long position();

  /**
   * Sets this channel's position.
   *
   * @param newPosition the new position, counting the number of bytes from the beginning
   */
  void seek(long newPosition);

  /**
   * Reads a sequence of bytes from this channel into the given buffer.
   *
   * @return the number of bytes read
   */
  int read(ByteBuffer dst);

  /** Returns the size of this channel. */
  long size();

  /**
   * Redeclared without throws IOException, so implementations cannot throw checked exceptions from
   * close and callers need no catch for them.
   */
  @Override
  void close();
}
