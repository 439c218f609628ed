/*
 * Builds an AdsWorker on demand: each get call asks the three providers for a fresh value, in
 * executor, updater, tracker order, and passes them to a new AdsWorker, so no worker is cached or
 * shared between calls.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class AdsWorkerFactory implements Factory {
	public final Provider2<Executor> executorProvider;
	public final Provider2<VideoActiveViewUpdater> workerProvider;
	public final Provider2<ViewImpressionTracker> configProvider;

	public AdsWorkerFactory(Provider2<Executor> executorProvider, 
			Provider2<VideoActiveViewUpdater> workerProvider, 
			Provider2<ViewImpressionTracker> configProvider) {
		this.executorProvider = executorProvider;
		this.workerProvider = workerProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final Object get() {
		return new AdsWorker(executorProvider.get(), workerProvider.get(), configProvider.get());
	}
}
