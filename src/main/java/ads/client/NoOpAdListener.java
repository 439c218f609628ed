/*
 * Both Callbacks hooks have empty bodies, so completion and failure are ignored.
 */
package ads.client;

@RuntimeMarker
public final class NoOpAdListener implements Callbacks {
  @Override
  public final void onComplete() {
  }

  @Override
  public final void onFailure() {
  }
}
