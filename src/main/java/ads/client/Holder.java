/*
 * Mutable box for one value, readable and writable through the public field or the accessors.
 */
package ads.client;

import androidx.annotation.Keep;

@Keep
public final class Holder<T> {
    public T value;

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T value) {
        this.value = value;
    }
}
