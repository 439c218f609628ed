/*
 * Every get returns the same instance it was built with, null included; create only calls the
 * constructor.
 */
package ads.client;

/**
 * A factory that hands out the instance it was created with.
 */
public final class ValueFactory<T> implements Factory<T> {
    public final T instance;

    public ValueFactory(T instance) {
        this.instance = instance;
    }

    public static <T> ValueFactory<T> create(T instance) {
        return new ValueFactory<T>(instance);
    }

    @Override
    public final T get() {
        return instance;
    }
}
