/*
 * Wraps a model initialized from a SeekableChannel over the channel's full size; close closes that
 * model, and toString renders it as model(<text>).
 */
package ads.client;

import java.io.Closeable;

/** A model read from a channel that can be closed. */
public class ModelWrapper extends AbstractModel implements Closeable {

  static {
    PlatformLogger.create(ModelWrapper.class);
  }

  public ModelWrapper(SeekableChannel source, InputReader engine) {
    initialize(source, source.size(), engine);
  }

  @Override
  public void close() {
    model.close();
  }

  @Override
  public String toString() {
    String value = model.toString();
    // The 7 covers the "model(" and ")" characters, so text "abc" gives capacity 10 and the result
    // "model(abc)".
    int capacity = String.valueOf(value).length() + 7;
    return new StringBuilder(capacity).append("model(").append(value).append(")").toString();
  }
}
