/*
 * A single-method callback, so a lambda can implement it.
 */
package ads.client;

/** Receives the parsed response of a request. */
public interface Listener<T> {
  void onResponse(T response);
}
