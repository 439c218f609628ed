/*
 * Contract for pulling a DataSink out of a seekable channel, with end of input signalled by
 * EOFException.
 */
package ads.client;

import java.io.EOFException;

public interface InputReader {
  public DataSink extract(SeekableChannel stream, MarkerInterface marker) throws EOFException;
}
