package ads.client;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener that fires the AdRunner once when ad load callbacks are called in response to
 * different ad load scenarios.
 */
public final class LoadOnceListener implements AdLoadListener, ResultListener2 {
  public final AdResponse adConfig;
  public final AtomicBoolean fired = new AtomicBoolean();
  public final ExecutableTask runner;

  public LoadOnceListener(AdResponse adConfig, ExecutableTask runner) {
    this.adConfig = adConfig;
    this.runner = runner;
  }

  public final void fireOnce() {
    // compareAndSet lets only the first caller run the runner, even when both callbacks race on
    // different threads.
    if (fired.compareAndSet(false, true)) {
      runner.execute();
    }
  }

  @Override
  public synchronized void onAdLoaded() {
    // Impression type 1 waits for a multi-window layout result instead of the load callback.
    if (adConfig.impressionType != 1) {
      fireOnce();
    }
  }

  @Override
  public void onResult(ViewLayoutState layoutState) {
    if (adConfig.impressionType == 1 && layoutState.isMultiWindow) {
      fireOnce();
    }
  }
}
