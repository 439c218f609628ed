/*
 * Abstract access to a message's repeated list field, found by a raw field offset; subclasses
 * decide how the list is made modifiable, merged and frozen.
 */
package ads.client;

import java.util.List;

/**
 * Reaches a message's repeated field by its field offset: a list that may be changed, the merge
 * of two messages' lists, and freezing the list.
 */
public abstract class RepeatedFieldBase {
    public RepeatedFieldBase(EmptyHolder6 unused) {
    }

    /** The list at the offset, first replaced by a modifiable one if it isn't. */
    public abstract <L> List<L> mutableListAt(Object message, long offset);

    /** Appends src's list to dest's. */
    public abstract <E> void mergeList(Object dest, Object src, long offset);

    /**
     * Turns the list stored at the offset into its immutable form.
     */
    public abstract void makeImmutable(Object message, long offset);
}
