/*
 * A shared singleton Factory whose get() always returns the boxed Integer 3.
 */
package ads.client;

public final class ThreeSupplier implements Factory {
    public static final ThreeSupplier INSTANCE = new ThreeSupplier();

    public static ThreeSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return 3;
    }
}
