package ads.client;

import ads.signals.internal.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Gathers a collection of {@link ListenableFuture}s to collect request-based quality signals and
 * applies each resulting {@link Callback3} to a value.
 *
 * @param <T> The type of the signal callback.
 */
public final class QualitySignalCollector<T> {
	public final Executor executor;
	public final Set<StateSource<? extends Callback3<T>>> signalProducers;

	/**
	 * Constructs a QualitySignalCollector from executor and {@link StateSource}<{@link
	 * Callback3}<T>> to collect signals using executor.
	 */
	public QualitySignalCollector(
			Executor executor, Set<StateSource<? extends Callback3<T>>> signalProducers) {
		this.executor = executor;
		this.signalProducers = signalProducers;
	}

	/**
	 * Collects a {@link List} of {@link Future}s of {@link Callback3}, unwraps them and dispatches
	 * the input value to them. Throws an {@link Exception} if the Futures throw an
	 * {@link InterruptedException} or an {@link ExecutionException}.
	 */
	public static <T> T awaitAll(List<Future<Callback3<T>>> futures, T result)
			throws Exception {
		// Futures are awaited in list order; the first failure ends the loop, so later callbacks
		// never run and the value may be partly populated.
		for (Future<Callback3<T>> f : futures) {
			try {
				Callback3<T> siggy = f.get();
				// A null callback is skipped, letting a producer contribute nothing.
				if (siggy != null) {
					siggy.onResult(result);
				}
			} catch (InterruptedException | ExecutionException e) {
				AdsLog.error("Derive quality signals error.", e);
				// Interrupts and execution failures are both logged and rethrown as a plain
				// Exception wrapping the original.
				throw new Exception(e);
			}
		}

		return result;
	}

	/**
	 * Dispatches all signal collecting tasks.
	 *
	 * @param result The value the collected signals are applied to
	 * @return A {@link ListenableFuture} representing the signal collection task(s). The value of
	 *     the future will be the populated input value.
	 */
	public ListenableFuture<T> collect(T result) {
		List<Future<Callback3<T>>> list = new ArrayList<>(signalProducers.size());
		for (StateSource<? extends Callback3<T>> producer : signalProducers) {
			ListenableFuture<? extends Callback3<T>> future = producer.getStateStore();
			// The flag is read once per producer; timing starts after getStateStore returns, so
			// time spent inside that call is not counted.
			if (AdLogger.getInstance().read(FeatureFlags.signalTimingFlag).booleanValue()) {
				long startTime = ServiceLocator.getClock().elapsedRealtime();
				future.addListener(new SignalTimer(producer, startTime), AdExecutors.listenerExecutor);
			}
			// Java rejects a direct cast between these parameterized types, so the cast goes
			// through ListenableFuture<?>.
			list.add((ListenableFuture<Callback3<T>>) (ListenableFuture<?>) future);
		}
		// The callable runs on the executor only after every future completes.
		return Futures.combine((List) list).submit(new AddToListCallable(list, result), executor);
	}
}
