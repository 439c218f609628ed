/*
 * Each get call reads the ScheduledClient provider anew and wraps the client in a new
 * RtbAdapterSource, so two calls return distinct sources that may share one client.
 */
package ads.client;

/** Builds the RtbAdapterSource over the root's adapter creator. */
public final class RtbAdapterSourceFactory implements Factory<RtbAdapterSource> {
    public final Provider2<ScheduledClient> adapterCreatorProvider;

    public RtbAdapterSourceFactory(Provider2<ScheduledClient> adapterCreatorProvider) {
        this.adapterCreatorProvider = adapterCreatorProvider;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static RtbAdapterSourceFactory create(Provider2<ScheduledClient> adapterCreatorProvider) {
        return new RtbAdapterSourceFactory(adapterCreatorProvider);
    }

    @Override
    public final RtbAdapterSource get() {
        return new RtbAdapterSource(adapterCreatorProvider.get());
    }
}
