/*
 * Builds a new DependencySet from the provider's current set on every get call, so each call
 * yields a fresh object.
 */
package ads.client;

import java.util.Set;

public final class DependencySetFactory implements Factory {

    public final Provider2<Set<ValueExecutor<ImpressionListener>>> provider;

    public DependencySetFactory(Provider2<Set<ValueExecutor<ImpressionListener>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DependencySet(provider.get());
    }

    public static DependencySetFactory create(Provider2<Set<ValueExecutor<ImpressionListener>>> provider) {
        return new DependencySetFactory(provider);
    }
}
