/*
 * Adapts a ValueHolder to the Factory interface, reading the holder's current value on every get
 * call. The value may be null.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class SuppliedValueFactory implements Factory {
    public final ValueHolder provider;

    public SuppliedValueFactory(ValueHolder valueHolder) {
        this.provider = valueHolder;
    }

    @Override
    public final @Nullable Object get() {
        return this.provider.getValue();
    }

    public static SuppliedValueFactory of(ValueHolder valueHolder) {
        return new SuppliedValueFactory(valueHolder);
    }
}
