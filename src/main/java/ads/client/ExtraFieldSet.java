/*
 * Keeps extension and unknown fields in a plain list, read by index in insertion order and
 * deep-copied on clone.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;

/**
 * The extension and unknown fields of a message, in the order they were added.
 */
public final class ExtraFieldSet implements Cloneable {
    /**
     * Public and unsynchronized, so add and direct changes to the list are seen by every holder
     * and need outside locking across threads.
     */
    public final List<ExtensionFieldValue> fields = new ArrayList<>();

    public final int size() {
        return this.fields.size();
    }

    public final ExtensionFieldValue getFieldAt(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size()-1.
        return this.fields.get(index);
    }

    public final void add(ExtensionFieldValue field) {
        this.fields.add(field);
    }

    /** A copy whose fields are copies. */
    @Override
    public final ExtraFieldSet clone() {
        // Each field is copied, so changing the clone's fields leaves this set's fields untouched.
        ExtraFieldSet copy = new ExtraFieldSet();
        for (ExtensionFieldValue field : this.fields) {
            copy.fields.add(field.copy());
        }
        return copy;
    }
}
