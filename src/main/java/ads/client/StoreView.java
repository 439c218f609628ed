/*
 * Holds only a final clock set at construction, so each view keeps one clock for its whole life.
 */
package ads.client;

import app.signature.time.Clock;

/** A view of the root's store, read with the root's clock (StoreViewFactory makes one per get). */
public final class StoreView {
  public final Clock clock;

  public StoreView(Clock clock) {
    this.clock = clock;
  }
}
