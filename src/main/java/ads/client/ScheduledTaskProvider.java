package ads.client;

/** Produces a {@link GctBundleSetter} through the {@link CacheAdapter}. */
public final class ScheduledTaskProvider implements StateSource<GctBundleSetter> {

	public final CacheAdapter source;

	public ScheduledTaskProvider(CacheAdapter cacheAdapter) {
		this.source = cacheAdapter;
	}

	@Override
	public ListenableFuture<GctBundleSetter> getStateStore() {
		// Each call submits the shared callable again; the returned future is not cached here.
		return source.submit(SessionCallable.INSTANCE);
	}
}
