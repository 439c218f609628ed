/*
 * Accumulates values in a list, then copies them into a hash set on build.
 */
package ads.client;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Collects the values of one set binding that a component builds in place, and hands them out
 * as an unmodifiable set.
 */
public final class SignalSetBuilder<T> {
    public final List<T> contributions;

    public SignalSetBuilder(int expectedSize) {
        // expectedSize only sizes the list; adding more values just grows it.
        this.contributions = CollectionFactory.arrayListWithCapacity(expectedSize);
    }

    public static <T> SignalSetBuilder<T> withCapacity(int expectedSize) {
        return new SignalSetBuilder<T>(expectedSize);
    }

    public final SignalSetBuilder<T> add(T value) {
        contributions.add(value);
        return this;
    }

    public final Set<T> build() {
        // Duplicates collapse here. Adding a, b, a gives a two-element set. build may be called
        // again, and each call makes a new set.
        Set<T> values = CollectionFactory.newHashSet(contributions.size());
        values.addAll(contributions);
        return Collections.unmodifiableSet(values);
    }
}
