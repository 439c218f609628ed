/*
 * Marker interface with a source and a target type parameter; it declares no methods.
 */
package ads.client;

public interface Converter<F, T> {}
