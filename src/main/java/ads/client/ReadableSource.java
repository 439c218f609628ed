package ads.client;

import java.io.IOException;

public interface ReadableSource {
  /**
   * Callers can check hasMore before calling fill to read more.
   */
  public boolean hasMore();

  public void fill() throws IOException, InterruptedException;

  public void clear();
}
