/*
 * Schema factory that supports no class: isSupported returns false for every input, and
 * getMessageInfo throws IllegalStateException whenever it is reached.
 */
package ads.client;

public final class NullMessageFactory implements SchemaInfoFactory {
    public NullMessageFactory() {
    }

    @Override
    public final SchemaInfo getMessageInfo(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}
