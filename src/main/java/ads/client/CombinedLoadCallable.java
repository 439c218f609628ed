/*
 * Joins two futures into one AdResponseWrapper. call blocks on the JSON future first, then on the
 * signals future. A failed input makes get throw ExecutionException, and a result of the wrong
 * type throws ClassCastException.
 */
package ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CombinedLoadCallable implements Callable {
  public final ListenableFuture jsonFuture;
  public final ListenableFuture metaFuture;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    return new AdResponseWrapper((JSONObject) this.jsonFuture.get(), (ResponseSignals) this.metaFuture.get());
  }

  public CombinedLoadCallable(ListenableFuture jsonFuture, ListenableFuture metaFuture) {
    this.jsonFuture = jsonFuture;
    this.metaFuture = metaFuture;
  }
}
