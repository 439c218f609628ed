package ads.client;

import androidx.annotation.Nullable;

/**
 * Holds an optional value.
 */
public class ValueHolder {
    @Nullable
    public final Payload value;

    public ValueHolder(@Nullable final Payload value) {
        this.value = value;
    }

    @Nullable
    public final Payload getValue() {
        return value;
    }
}
