package ads.client;

import java.io.IOException;

public interface ReadableSource {
  /**
   * A cancelled source is not filled: callers check isCancelled before calling fill.
   */
  public boolean isCancelled();

  public void fill() throws IOException, InterruptedException;

  public void cancel();
}
