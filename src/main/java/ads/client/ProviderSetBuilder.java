/*
 * Gathers single-value and collection providers into two lists, and build wraps those lists in a
 * factory that recomputes the set on every get. Nothing is cached, so each call asks every
 * provider again and returns a fresh unmodifiable view over a new set.
 */
package ads.client;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the providers that contribute to one set binding. The built factory asks every
 * provider on each get() and returns the union of their values as an unmodifiable set, in the
 * order the providers were added (so a set's listeners hear an event in that order).
 */
public final class ProviderSetBuilder<T> {
    /**
     * Public and mutable: providers added after build still join, because the factory reads these
     * same list objects.
     */
    public final List<Provider2<T>> individualProviders;
    public final List<Provider2<Collection<T>>> collectionProviders;

    /** The sizes are the expected numbers of single-value and collection providers. */
    public ProviderSetBuilder(int individualProviderSize, int collectionProviderSize) {
        this.individualProviders = CollectionFactory.arrayListWithCapacity(individualProviderSize);
        this.collectionProviders = CollectionFactory.arrayListWithCapacity(collectionProviderSize);
    }

    public static <T> ProviderSetBuilder<T> builder(int individualProviderSize, int collectionProviderSize) {
        return new ProviderSetBuilder<T>(individualProviderSize, collectionProviderSize);
    }

    public final ProviderSetBuilder<T> addProvider(Provider2<? extends T> provider) {
        // Unchecked cast: a provider of a subtype is stored as a provider of T, which holds
        // because values are only read from it.
        individualProviders.add((Provider2<T>) provider);
        return this;
    }

    public final ProviderSetBuilder<T> addCollectionProvider(Provider2<? extends Collection<? extends T>> provider) {
        collectionProviders.add((Provider2<Collection<T>>) provider);
        return this;
    }

    public final Factory<Set<T>> build() {
        final List<Provider2<T>> individual = individualProviders;
        final List<Provider2<Collection<T>>> collections = collectionProviders;
        return new Factory<Set<T>>() {
            @Override
            public Set<T> get() {
                // Sized from the single-value count only; the set grows as collection values are
                // added.
                Set<T> values = new LinkedHashSet<>(CollectionFactory.capacityForSize(individual.size()));
                for (Provider2<T> provider : individual) {
                    // Duplicates collapse: a value equal to one already added appears once, at its
                    // first position.
                    values.add(provider.get());
                }
                for (Provider2<Collection<T>> provider : collections) {
                    values.addAll(provider.get());
                }
                // The view blocks changes by callers; each get builds a new underlying set, so
                // earlier results are not affected by later calls.
                return Collections.unmodifiableSet(values);
            }
        };
    }
}
