/*
 * Empty generic interface with type parameter T and no methods.
 */
package ads.client;

public interface TypedMarker<T> {

}
