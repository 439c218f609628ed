package ads.client;

/**
 * Turns an AnalyticsInterface into a value of type T.
 */
public interface Converter2<T> {
    T convert(AnalyticsInterface analytics);
}
