/*
 * A request whose parse step passes the network response through unchanged and whose delivery
 * completes the source.
 */
package ads.client;

/** A GET request whose raw response (an image's bytes) completes the given source. */
public final class BitmapRequest extends Request<NetworkResponse> {
  public final CompletionSource<NetworkResponse> source;

  public BitmapRequest(String url, CompletionSource<NetworkResponse> source) {
    // Method 0 is the GET. A failed request puts its error into the source, so the source
    // completes either way.
    super(0, url, source::setException);
    this.source = source;
  }

  @Override
  public final Result<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
    return Result.success(response, null);
  }

  @Override
  public final void deliverResponse(NetworkResponse response) {
    source.set(response);
  }
}
