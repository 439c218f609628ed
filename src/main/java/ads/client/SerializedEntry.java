/*
 * Self-typed base: M names the concrete message and B its builder, so shared helpers can work with
 * the concrete types.
 */
package ads.client;

import java.util.List;

/**
 * Base of the messages, typed by the message and its builder (an AbstractMessageBuilder).
 */
public abstract class SerializedEntry<M extends SerializedEntry<M, B>, B extends AbstractMessageBuilder<M, B>>
        implements NativeAdInterface {

    /** Adds the values to a repeated field's list, in order. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        // Values are appended in iteration order; entries already in list stay, and a null value
        // is passed to add as it is.
        for (T value : values) {
            list.add(value);
        }
    }
}
