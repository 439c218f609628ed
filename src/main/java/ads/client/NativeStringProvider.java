/*
 * Singleton Factory whose get returns the constant string "native", passing it through
 * Preconditions.checkNotNull first.
 */
package ads.client;

public final class NativeStringProvider implements Factory {
    public static final NativeStringProvider instance = new NativeStringProvider();

    public static NativeStringProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        Preconditions.checkNotNull("native", "Cannot return null from a non-@Nullable @Provides method");
        return "native";
    }
}
