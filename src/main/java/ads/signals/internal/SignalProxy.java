package ads.signals.internal;

import ads.client.AdLogger;
import ads.client.AdSizeParcel;
import ads.client.AdSignals;
import ads.client.AdUtils;
import ads.client.AdsLog;
import ads.client.AsyncRunner;
import ads.client.FeatureFlags;
import androidx.annotation.Keep;
import ads.client.SignalTaskFactory;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards ad signal calls to a delegate that is created when the proxy is constructed.
 *
 * <p>Touch events and dimensions that arrive before the delegate exists are queued and replayed on
 * the delegate later.
 */
@Keep
public final class SignalProxy implements AdSignals, Runnable {
  /** List of pending ad signal events. */
  public final List<Object[]> pendingEvents;
  /** Delegate ad signals implementation, set by {@link #run()}. */
  public final AtomicReference<AdSignals> delegate;
  /** Creation context. */
  public Context context;
  /** Parameters to instantiate signals from. */
  public AdSizeParcel params;
  /** Ready latch, counted down once creation of the delegate has finished. */
  public CountDownLatch readyLatch;

  /**
   * Creates a new signal proxy for the provided context, executing the signal creation code either
   * synchronously or asynchronously.
   *
   * @param context Context, possibly a UI context.
   * @param params Params used for creation of signal collector.
   */
  public SignalProxy(Context context, AdSizeParcel params) {
    // Vector synchronizes add and clear, as events may be queued from callers while run() works on
    // a background thread.
    this.pendingEvents = new Vector<>();
    this.delegate = new AtomicReference<>();
    // A count of one lets the single countDown in run() release every caller blocked in
    // awaitReady().
    this.readyLatch = new CountDownLatch(1);
    this.context = context;
    this.params = params;

    AdLogger.getAdStorage();
    // All fields must be set before this point because run() reads them. In the synchronous branch
    // the delegate exists before the constructor returns; otherwise callers may block in
    // awaitReady().
    if (AdUtils.shouldRunInBackground()) {
      AsyncRunner.execute(this);
    } else {
      run();
    }
  }

  /**
   * Gets the signal collection context.
   *
   * @param context Context that may be bound to a specific activity.
   * @return Application context, or the given context if there is none.
   */
  public static Context getAppContext(Context context) {
    Context app = context.getApplicationContext();
    if (app == null) {
      return context;
    }
    return app;
  }

  /**
   * Flushes pending events by executing them on the delegate.
   *
   * <p>The delegate ad signals must exist.
   */
  public final void flushPending() {
    if (pendingEvents.isEmpty()) {
      return;
    }
    // Entries are replayed in arrival order: length 1 is a touch event and length 3 is width,
    // height and density. Any other length is dropped by the clear.
    synchronized (pendingEvents) {
      for (Object[] params : pendingEvents) {
        if (params.length == 1) {
          delegate.get().recordTouchEvent((MotionEvent) params[0]);
        } else if (params.length == 3) {
          delegate.get()
              .setDimensions((Integer) params[0], (Integer) params[1], (Integer) params[2]);
        }
      }
      pendingEvents.clear();
    }
  }

  @Override
  public final String getClickSignals(Context context, String appId, View view) {
    return getClickSignalsFromActivity(context, appId, view, null);
  }

  @Override
  public final String getViewSignals(Context context) {
    // Waits for creation to finish. An interrupt, or a creation that threw and left the delegate
    // null, yields an empty string.
    if (awaitReady()) {
      AdSignals signals = this.delegate.get();
      if (signals != null) {
        flushPending();
        return signals.getViewSignals(getAppContext(context));
      }
    }
    return "";
  }

  @Override
  public final void registerView(View view) {
    // Views registered before the delegate exists are not queued, so they never reach the
    // delegate.
    AdSignals signals = this.delegate.get();
    if (signals != null) {
      signals.registerView(view);
    }
  }

  @Override
  public final void setDimensions(int width, int height, int density) {
    AdSignals signals = this.delegate.get();
    if (signals != null) {
      // Queued events go first so the delegate sees them before this newer call.
      flushPending();
      signals.setDimensions(width, height, density);
    } else {
      this.pendingEvents.add(new Object[] {width, height, density});
    }
  }

  @Override
  public final String getClickSignalsFromActivity(
      Context appContext, String appId, View view, Activity activity) {
    if (awaitReady()) {
      AdSignals signals = this.delegate.get();
      if (signals != null) {
        flushPending();
        return signals.getClickSignalsFromActivity(getAppContext(appContext), appId, view, activity);
      }
    }
    return "";
  }

  @Override
  public final void recordTouchEvent(MotionEvent event) {
    AdSignals signals = this.delegate.get();
    if (signals != null) {
      flushPending();
      signals.recordTouchEvent(event);
    } else {
      this.pendingEvents.add(new Object[] {event});
    }
  }

  /**
   * Blocks until run() has finished, whether it succeeded or threw. Returns false only when
   * interrupted while waiting.
   */
  public final boolean awaitReady() {
    try {
      this.readyLatch.await();
      return true;
    } catch (InterruptedException e) {
      AdsLog.warn("Interrupted during GADSignals creation.", e);
    }
    return false;
  }

  @Override
  public final void run() {
    try {
      boolean fluid = this.params.fluid;
      // Sensor collection needs a fluid request and SIGNAL_OPTION_DISABLED turned off.
      boolean collectSensor =
          !AdLogger.getInstance().getValue(FeatureFlags.SIGNAL_OPTION_DISABLED) && fluid;
      AdSignals signals = SignalTaskFactory
            .create(this.params.description, getAppContext(this.context), collectSensor);
      this.delegate.set(signals);
    } finally {
      // In finally so waiters are released even when creation throws. Dropping context and params
      // stops the proxy holding a possibly UI-bound context after creation.
      this.readyLatch.countDown();
      this.context = null;
      this.params = null;
    }
  }
}
