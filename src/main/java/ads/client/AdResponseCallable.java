/*
 * Builds one AdResponse from three futures when called, blocking until each is done. Their results
 * are cast to ResponseData, JSONObject and AdInfo in constructor order, so the futures must be
 * passed in that order.
 */
package ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

/** Combines the results of three futures into one AdResponse. */
public final class AdResponseCallable implements Callable {

  public final ListenableFuture responseFuture;
  public final ListenableFuture jsonFuture;
  public final ListenableFuture infoFuture;

  public AdResponseCallable(ListenableFuture first, ListenableFuture second, ListenableFuture third) {
    this.responseFuture = first;
    this.jsonFuture = second;
    this.infoFuture = third;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    Future first = responseFuture;
    Future second = jsonFuture;
    Future third = infoFuture;
    // The get calls block in argument order, and a failure or interrupt in any one of them
    // propagates out of call, so no AdResponse is built.
    return new AdResponse(
        (ResponseData) first.get(), (JSONObject) second.get(), (AdInfo) third.get());
  }
}
