/*
 * Wraps a single VideoEventListenerApi that may be null. The value is fixed at construction and
 * read back through getValue or the public field.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * Holds an optional value.
 */
public class ValueHolder {
    @Nullable
    public final VideoEventListenerApi value;

    public ValueHolder(@Nullable final VideoEventListenerApi value) {
        this.value = value;
    }

    @Nullable
    public final VideoEventListenerApi getValue() {
        return value;
    }
}
