package ads.client;

/** What LoaderFactory2 creates for a LoadRequest. */
public interface Loader {
}
