package ads.client;

/** Holds a result of type T, as ResultCallback5 receives it with its error code. */
public interface ResultHolder<T> {
}
