/*
 * Single-method mapping from an analytics interface to a value of the caller's chosen type.
 */
package ads.client;

/**
 * Turns an AnalyticsInterface into a value of type T.
 */
public interface AnalyticsConverter<T> {
    T convert(AnalyticsInterface analytics);
}
