/*
 * Callback with one method for a future's value and one for its failure.
 */
package ads.client;

/** Told how a future ended, through Futures.addCallback. */
public interface FutureCallback<V> {
  void onSuccess(V result);

  void onFailure(Throwable failure);
}
