package ads.client;

/** A load request of result type T, as LoaderFactory2 and AdLoaderInterface take it. */
public interface LoadRequest<T> {
}
