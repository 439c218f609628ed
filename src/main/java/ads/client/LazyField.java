/*
 * Every path that tries to read a lazy value ends in one of two static methods, which always throw
 * UnsupportedOperationException. Only setValue works: it hands the new message to the base class
 * and returns the previous one.
 */
package ads.client;

/**
 * A message-set value kept as bytes until read. Its message type is not known where FieldSet and
 * LazyEntry read it, so the value can only be replaced, not read.
 */
public final class LazyField extends LazyFieldBase {

    /** Reading a lazy value through FieldSet: the message type to parse it into is not known. */
    public static void checkNotLazy() {
        throw new UnsupportedOperationException("A lazy field's message type is not known here.");
    }

    /** Reading a lazy entry's value: the message type to parse it into is not known. */
    public static void loadValue() {
        throw new UnsupportedOperationException("A lazy field's message type is not known here.");
    }

    /** Replaces the value; returns the message it held before. */
    public final NativeAdInterface setValue(NativeAdInterface value) {
        return setMessage(value);
    }
}
