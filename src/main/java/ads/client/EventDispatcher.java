/*
 * Pushes active-view updates for an ad. After the first impression, each lifecycle or layout
 * callback changes the shared PlaybackOptions under this object's lock. It then stamps the time,
 * serializes the options, posts a ViewUpdateTask for each registered web view, and calls the
 * activeView handleUpdate RPC. No update is sent before an impression, or once destroyed is set. A
 * collected owner triggers teardown on the next update.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.signals.internal.OverlayLifecycleListener;
import app.signature.util.RealtimeClock;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class EventDispatcher implements OverlayLifecycleListener,
    ImpressionListener, LifecycleCallbacks, ResultListener2 {

  /**
   * A HashSet, so adding the same view twice keeps one entry; it is iterated by both
   * updateActiveView and registerViews.
   */
  public final Set<AdWebView3> webViews = new HashSet<>();
  public final ActiveViewMonitor monitor;
  public final RpcCallFunction<JSONObject, JSONObject> activeViewCall;
  /**
   * Atomic so that onAdImpression attaches the monitor and sends its update only once.
   */
  public final AtomicBoolean impressionRecorded = new AtomicBoolean(false);
  public final ActiveViewStateSerializer snapshotProvider;
  public final Executor executor;
  public final RealtimeClock clock;

  @GuardedBy("this")
  public final PlaybackOptions playbackOptions = new PlaybackOptions();

  /**
   * Once true, updateActiveView returns early; onCreate and destroyInternal set it, and nothing
   * resets it.
   */
  public boolean destroyed = false;

  /** Weakly held owner; once it has been collected, the next update tears this listener down. */
  public WeakReference<Object> owner = new WeakReference<>(this);

  public EventDispatcher(SubjectHolder rpcCallFactory,
      ActiveViewStateSerializer snapshotProvider, Executor executor, ActiveViewMonitor monitor,
      RealtimeClock clock) {
    this.monitor = monitor;
    // Subscribed once at construction; each update passes its JSON params through this call.
    this.activeViewCall =
        rpcCallFactory.subscribe("google.afma.activeView.handleUpdate",
            Converters.JSON_OBJECT, Converters.JSON_OBJECT);
    this.snapshotProvider = snapshotProvider;
    this.executor = executor;
    this.clock = clock;
  }

  @Override
  public synchronized void onCreate(@Nullable Context context) {
    playbackOptions.mimeType = "u";
    // The final update is sent while destroyed is still false, then views are registered and the
    // dispatcher marked destroyed, so later callbacks send nothing.
    updateActiveView();
    registerViews();
    destroyed = true;
  }

  @Override
  public synchronized void onResume(@Nullable Context context) {
    playbackOptions.forced = false;
    updateActiveView();
  }

  public synchronized void updateActiveView() {
    // Checked before the destroyed flag, so a collected owner triggers teardown even before any
    // impression.
    if (this.owner.get() == null) {
      destroyInternal();
      return;
    }
    // For example, onPause before onAdImpression only flips forced and sends nothing.
    if (destroyed || !this.impressionRecorded.get()) {
      return;
    }
    try {
      playbackOptions.timeOffset = clock.elapsedRealtime();
      JSONObject params = snapshotProvider.serialize(playbackOptions);

      for (final AdWebView3 webView : this.webViews) {
        // Every web view receives the same params object.
        executor.execute(new ViewUpdateTask(webView, params));
      }
      // A failed RPC future is only logged, not rethrown.
      FutureUtils.logFailure(activeViewCall.apply(params), "ActiveViewListener.callActiveViewJs");
    } catch (Exception e) {
      // Option changes made by the caller stay applied even when serializing or posting fails.
      AdLog.logVerbose("Failed to call ActiveViewJS", e);
    }
  }

  public void registerViews() {
    for (AdWebView3 view : webViews) {
      monitor.registerWith(view);
    }
    monitor.detach();
  }

  @Override
  public synchronized void onPause(@Nullable Context context) {
    playbackOptions.forced = true;
    updateActiveView();
  }

  public synchronized void destroyInternal() {
    registerViews();
    destroyed = true;
  }

  public synchronized void addWebView(AdWebView3 webView) {
    webViews.add(webView);
    monitor.unregisterFrom(webView);
  }

  public void setOwner(Object owner) {
    this.owner = new WeakReference<>(owner);
  }

  @Override
  public synchronized void onResult(ViewLayoutState viewLayoutState) {
    playbackOptions.selected = viewLayoutState.isMultiWindow;
    playbackOptions.extra = viewLayoutState;
    updateActiveView();
  }

  @Override
  public synchronized void onAdImpression() {
    // A second impression fails the compareAndSet, so there is no re-attach and no extra update.
    if (impressionRecorded.compareAndSet(false, true)) {
      monitor.attach(this);
      updateActiveView();
    }
  }

  @Override
  public void onOpened() {}

  @Override
  public void onDestroyed() {}

  @Override
  public synchronized void onPause() {
    playbackOptions.forced = true;
    updateActiveView();
  }

  @Override
  public synchronized void onResume() {
    playbackOptions.forced = false;
    updateActiveView();
  }
}
