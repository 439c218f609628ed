/*
 * Error callback that ignores the error code it is given. It hands each response's manual tracking
 * URLs to the request context's flush.
 */
package ads.client;

/**
 * The render waterfall's error listener: when the request's load fails, it flushes the pending
 * entries (the manual tracking urls, as PendingFlusher holds them) of each of the request's
 * responses to the request's context.
 */
public final class TaskCallback implements ErrorCallback2 {
  public final RenderRequest request;
  public final RequestContext requestContext;

  public TaskCallback(RenderRequest request, RequestContext requestContext) {
    this.request = request;
    this.requestContext = requestContext;
  }

  @Override
  public final void onError(int errCode) {
    // Runs the same way for every error code. Responses are flushed in list order, and an empty
    // response list flushes nothing.
    for (AdResponse response : request.adResponses.responses) {
      requestContext.flushEntries(response.manualTrackingUrls);
    }
  }
}
