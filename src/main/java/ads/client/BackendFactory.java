/*
 * Supplies a ValueExecutor built from a Backend and an Executor, both taken fresh from their
 * providers on each get() call, so every call returns a new instance.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class BackendFactory implements Factory {
	public final Provider2<Backend> backendProvider;
	public final Provider2<Executor> executorProvider;

	public BackendFactory(BackendModule module, Provider2<Backend> backendProvider,
			Provider2<Executor> executorProvider) {
		this.backendProvider = backendProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object get() {
		Backend backend = this.backendProvider.get();
		Executor executor = this.executorProvider.get();
		ValueExecutor valueExecutor = new ValueExecutor<>(backend, executor);
		// The null check follows the provider contract, though a just-constructed object is never
		// null here.
		Preconditions.checkNotNull(valueExecutor,
				"Cannot return null from a non-@Nullable @Provides method");
		return valueExecutor;
	}
}
