package ads.client;

import java.util.concurrent.Executor;

public final class AdsWorkerFactory implements InstanceFactory {
	public final InstanceProvider<Executor> executorProvider;
	public final InstanceProvider<VideoActiveViewUpdater> workerProvider;
	public final InstanceProvider<ViewImpressionTracker> configProvider;

	public AdsWorkerFactory(InstanceProvider<Executor> executorProvider, 
			InstanceProvider<VideoActiveViewUpdater> workerProvider, 
			InstanceProvider<ViewImpressionTracker> configProvider) {
		this.executorProvider = executorProvider;
		this.workerProvider = workerProvider;
		this.configProvider = configProvider;
	}

	/**
	 * Every call asks all three providers again and builds a new AdsWorker. Arguments follow the
	 * order of the AdsWorker constructor.
	 */
	@Override
	public final Object get() {
		return new AdsWorker(executorProvider.get(), workerProvider.get(), configProvider.get());
	}
}
