/*
 * Callbacks for loading stages, each given the ResultWrapper; onError also receives the Throwable.
 */
package ads.client;

public interface LoadCallbacks<E> {
  void onError(ResultWrapper<E, ?> resultWrapper, Throwable throwable);

  void onLoaded(ResultWrapper<E, ?> resultWrapper);

  void onStarted(ResultWrapper<E, ?> resultWrapper);

  void onCompleted(ResultWrapper<E, ?> resultWrapper);
}
