/*
 * Supplies listeners for EventDispatcher events: a one-element set pairing the dispatcher with an
 * executor when a JSONObject is present, else an empty set.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Provides a singleton set holding a {@link ValueExecutor} for the {@link
 * ads.client.EventDispatcher} if a {@link JSONObject} is provided, otherwise an empty set.
 */
public final class ListenerSetFactory implements Factory<Set<ValueExecutor<EventDispatcher>>> {

	public final Provider2<EventDispatcher> eventsProvider;
	public final Provider2<Executor> executorProvider;
	public final Provider2<JSONObject> jsonProvider;

	public ListenerSetFactory(
			Provider2<EventDispatcher> eventsProvider,
			Provider2<Executor> executorProvider,
			Provider2<JSONObject> jsonProvider) {
		this.eventsProvider = eventsProvider;
		this.executorProvider = executorProvider;
		this.jsonProvider = jsonProvider;
	}

	public static ListenerSetFactory create(
			Provider2<EventDispatcher> eventsProvider,
			Provider2<Executor> executorProvider,
			Provider2<JSONObject> jsonProvider) {
		return new ListenerSetFactory(eventsProvider, executorProvider, jsonProvider);
	}

	@Override
	public Set<ValueExecutor<EventDispatcher>> get() {
		// All three providers are queried before the null check, so the dispatcher and executor
		// are fetched even when the set comes back empty.
		EventDispatcher delegate = eventsProvider.get();
		Executor executor = executorProvider.get();
		JSONObject in = jsonProvider.get();

		// A null JSON value gives size 0; any non-null object, even an empty one, gives size 1.
		Set<ValueExecutor<EventDispatcher>> blobPoster =
				(in == null)
						? Collections.emptySet()
						: Collections.singleton(new ValueExecutor<EventDispatcher>(delegate, executor));

		// Both branches produce a non-null set, so this check does not fail here.
		Preconditions.checkNotNull(
				blobPoster, "Cannot return null from a non-@Nullable @Provides method");
		return blobPoster;
	}
}
