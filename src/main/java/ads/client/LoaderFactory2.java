/*
 * Single-method factory that builds a Loader for a given load request.
 */
package ads.client;

public interface LoaderFactory2 {
  Loader createLoader(LoadRequest<?> adRequest);
}
