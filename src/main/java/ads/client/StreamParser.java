/*
 * Contract for parsing a MediaInput, with a settable output sink and a reset operation.
 */
package ads.client;

import java.io.IOException;

public interface StreamParser {
  public boolean parse(MediaInput input) throws IOException, InterruptedException;

  public void setSink(ExtractorOutput sink);

  public void reset();
}
