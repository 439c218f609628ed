/*
 * Exposes a map entry whose value is a LazyField as an entry with plain object values, passing the
 * key through and routing setValue to the LazyField.
 */
package ads.client;

import java.util.Map;

public final class LazyEntry<K> implements Map.Entry<K, Object> {

    public Map.Entry<K, LazyField> entry;

    public LazyEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    public final LazyField getLazyField() {
        return this.entry.getValue();
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField uninitializedField = this.entry.getValue();
        if (uninitializedField != null) {
           LazyField.loadValue();
            throw null;
        }
        return null;
    }
    @Override
    public final Object setValue(Object value) {
        // Any value that is not a NativeAdInterface, including null, is rejected before the
        // LazyField is touched; the result is whatever LazyField.setValue returns.
        if (!(value instanceof NativeAdInterface))
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        return this.entry.getValue().setValue((NativeAdInterface)value);
    }
}
