package ads.client;

/**
 * A provider that builds its value from other providers; implemented by the binding factories.
 */
public interface Factory<T> extends Provider2<T> {
}
