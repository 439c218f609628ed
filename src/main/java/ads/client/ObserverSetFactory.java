/*
 * Produces the observer set by reading the listener and the executor providers on each get() and
 * handing both to the static ProvidersModule.observerSet. Nothing is kept between calls, and a
 * null set from that method is caught by the null check.
 */
package ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ObserverSetFactory implements Factory {
    public final Provider2<CompositeAdListener> configProvider;
    public final Provider2<Executor> executorProvider;

    /**
     * module is accepted but not stored, because get calls the static provideSet.
     */
    public ObserverSetFactory(ProvidersModule module, Provider2<CompositeAdListener> provider2, Provider2<Executor> provider3) {
		this.configProvider = provider2;
		this.executorProvider = provider3;
	}

	public static ObserverSetFactory create(ProvidersModule module, Provider2<CompositeAdListener> provider2, Provider2<Executor> provider3) {
		return new ObserverSetFactory(module, provider2, provider3);
	}

	@Override
	public final Object get() {
		// The module passed to the constructor plays no part here; only the two providers' current
		// values decide the set.
		Set<ValueExecutor<Observer>> set = ProvidersModule.observerSet(configProvider.get(), executorProvider.get());
		Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
		return set;
	}
}
