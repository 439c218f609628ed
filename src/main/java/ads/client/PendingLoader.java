package ads.client;

/** Told the value of a PendingResult once it has one. */
public interface PendingLoader<T> {
  void accept(T value);
}
