/*
 * Provides a shared instance, INSTANCE, whose get builds a new Config on every call.
 */
package ads.client;

public final class DefaultConfigFactory implements Factory {
    public static DefaultConfigFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new Config();
    }

    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();
}
