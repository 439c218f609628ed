/*
 * Contract for a reader that is initialized with an output, reads repeatedly from an input, and
 * can be reset through seek.
 */
package ads.client;

import java.io.IOException;

public interface StreamReader {
  void init(ExtractorOutput extractorOutput);
  int read(MediaInput extractorInput, TimeHolder seekPositionHolder) throws IOException, InterruptedException;
  void seek();
}
