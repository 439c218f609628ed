/*
 * Consumer that hands the stored RenderRequest to each target it accepts, after casting the target
 * to RequestListener.
 */
package ads.client;

public final class ClientConsumer implements Consumer {
  public final RenderRequest client;

  public ClientConsumer(RenderRequest client) {
    super();
    this.client = client;
  }
  public final void accept(Object target) {
    RenderRequest request = this.client;
    ((RequestListener)target).setRenderRequest(request);
  }
}
