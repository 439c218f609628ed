/*
 * Adapts a measurement manager to the MeasurementProxyBase contract by forwarding each call to the
 * delegate, often under a different method name. startMeasurement creates the proxy and registers
 * it with the remote measurement manager as an event listener. It does this on a new background
 * thread. A static flag lets only the first call do that work. Errors during registration are
 * logged, not thrown.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@RuntimeMarker
public final class MeasurementProxy extends MeasurementProxyBase {
  /**
   * Set by the first startMeasurement call and never cleared here, so later calls return at once
   * and a failed registration is not retried.
   */
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  public final app.measurement.internal.events.MeasurementManager delegate;

  public MeasurementProxy(app.measurement.internal.events.MeasurementManager delegate) {
    this.delegate = delegate;
  }

  public static void startMeasurement(final Context context, final String appId) {
    // compareAndSet is atomic, so if two callers race, only one of them starts the thread.
    if (!initialized.compareAndSet(false, true)) {
      return;
    }
    // Flag setup, manager creation and the remote load run off the caller's thread, so the caller
    // never waits on them.
    new Thread(
            () -> {
              AdFlags.initialize(context);
              // Measurement is enabled if either flag is true; the value reaches the manager only
              // through this bundle.
              boolean measurementEnabled =
                  AdLogger.getInstance().getFlagValue(AdFlags.measurementFlag) || AdLogger.getInstance().getFlagValue(AdFlags.measurementFallbackFlag);
              Bundle bundle = new Bundle();
              bundle.putBoolean("measurementEnabled", measurementEnabled);
              MeasurementProxy measurementProxy =
                  new MeasurementProxy(
                      app.measurement.internal.events.MeasurementManager.getInstance(context, "Ads", "am", appId, bundle));
              // The loader result is cast to MeasurementManager before registering. A load
              // failure, a remote error or a null result is logged, and then the thread ends.
              try {
                ((MeasurementManager)
                        DynamiteLoader.load(
                            context, "com.google.android.gms.ads.measurement.DynamiteMeasurementManager", MeasurementBinder::asInterface))
                    .registerEventListener(measurementProxy);
              } catch (MeasurementFailureException | NullPointerException | RemoteException e) {
                AdLog.warnWithLocation("#007 Could not call remote method.", e);
              }
            })
        .start();
  }

  @Override
  public final void logEvent(String str, String str2, Bundle bundle) {
    delegate.logEvent(str, str2, bundle);
  }

  @Override
  public final void updateConsent(Bundle bundle) {
    // This is the same delegate call as performAction below, but it passes false for the flag and
    // drops the returned bundle.
    delegate.performAction(bundle, false);
  }

  @Override
  public final String getAppInstanceId() {
    return delegate.getAppInstanceId();
  }

  @Override
  public final Bundle performAction(Bundle bundle) {
    return delegate.performAction(bundle, true);
  }

  @Override
  public final long generateEventId() {
    return delegate.getNextRandomId();
  }

  @Override
  public final String getScreenName() {
    return delegate.getCurrentScreenName();
  }

  @Override
  public final void logEventInternal(String str, String str2, Bundle bundle) {
    delegate.logEventWithDefaults(str, str2, bundle);
  }

  @Override
  public final int getMaxUserProperties(String str) {
    return delegate.getMaxUserProperties(str);
  }

  @Override
  public final Map getUserProperties(String str, String str2, boolean z) {
    return delegate.getUserPropertyValues(str, str2, z);
  }

  @Override
  public final String getScreenClass() {
    return delegate.getCurrentScreenClass();
  }

  @Override
  public final String getAppId() {
    return delegate.getGmpAppId();
  }

  @Override
  public final void setCurrentScreen(
      ObjectWrapper objectWrapper, String str, String str2) {
    // A null wrapper gives a null activity. Any other wrapper is unwrapped and cast, so it must
    // hold an Activity or a ClassCastException is thrown.
    delegate.setCurrentScreen(
        objectWrapper != null ? (Activity) ObjectWrapper2.unwrap(objectWrapper) : null,
        str,
        str2);
  }

  @Override
  public final List getConditionalUserProperties(String str, String str2) {
    return delegate.getUserProperties(str, str2);
  }

  @Override
  public final String getOrigin() {
    return delegate.getOrigin();
  }

  @Override
  public final void beginAdUnitExposure(String str) {
    delegate.setUserId(str);
  }

  @Override
  public final void setUserProperty(
      String str, String str2, ObjectWrapper objectWrapper) {
    // The value is unwrapped only when a wrapper is present, and the last argument is always true.
    delegate.setUserProperty(
        str, str2, objectWrapper != null ? ObjectWrapper2.unwrap(objectWrapper) : null, true);
  }

  @Override
  public final void endAdUnitExposure(String str) {
    delegate.setSessionName(str);
  }

  @Override
  public final void setConditionalUserProperty(Bundle bundle) {
    delegate.setDefaultEventParams(bundle);
  }
}
