package ads.client;

/**
 * Empty generic interface used only as a type tag.
 */
public interface Marker6<T> {
}
