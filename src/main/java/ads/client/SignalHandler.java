/*
 * On successful completion, adds a null tertiary task to the collector; failure does nothing.
 */
package ads.client;

public final class SignalHandler implements CompletionListener {
  public final SignalCollector controller;

  public SignalHandler(SignalCollector controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess() {
    controller.addTertiaryTask(null);
  }

  @Override
  public final void onFailure() {
    // no-op.
  }
}
