/*
 * Builds the listener sets for each callback type from one CompositeAdListener paired with an
 * executor. Every public method passes the listener as that set's element type, so
 * CompositeAdListener must be assignable to each of those types. The ADS_ENABLED flag decides, at
 * each call, whether the set holds one entry or none, so nothing is registered while the flag is
 * off.
 */
package ads.client;

import app.nativead.callback.AdEventListener;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Provides listener sets that are only filled while a flag is on. */
public final class ProvidersModule {

  /**
   * Each of these methods returns a new set per call; the flag is read again every time, not
   * cached.
   */
  public static Set<ValueExecutor<Observer>> observerSet(
      CompositeAdListener listener, Executor receiver) {
    return singletonIfEnabled(listener, receiver);
  }

  public static Set<ValueExecutor<LifecycleCallbacks>> lifecycleCallbacksSet(
      CompositeAdListener listener, Executor receiver) {
    return singletonIfEnabled(listener, receiver);
  }

  public static Set<ValueExecutor<AdEventListener>> adSignalSet(
      CompositeAdListener listener, Executor receiver) {
    return singletonIfEnabled(listener, receiver);
  }

  public static Set<ValueExecutor<AdLoadListener>> adLoadListenerSet(
      CompositeAdListener listener, Executor receiver) {
    return singletonIfEnabled(listener, receiver);
  }

  public static Set<ValueExecutor<AdEventListener6>> adEventListener6Set(
      CompositeAdListener statusReceiver, Executor receiver) {
    return singletonIfEnabled(statusReceiver, receiver);
  }

  public static Set<ValueExecutor<ErrorCallback2>> errorCallback2Set(
      CompositeAdListener statusReceiver, Executor receiver) {
    return singletonIfEnabled(statusReceiver, receiver);
  }

  public static Set<ValueExecutor<ImpressionListener>> impressionListenerSet(
      CompositeAdListener listener, Executor receiver) {
    return singletonIfEnabled(listener, receiver);
  }

  public static Set<ValueExecutor<AdClickListener>> adClickListenerSet(
      CompositeAdListener deviceEventListener, Executor receiver) {
    return singletonIfEnabled(deviceEventListener, receiver);
  }

  public static Set<ValueExecutor<ViewabilityListener>> viewabilityListenerSet(
      CompositeAdListener statusReceiver, Executor receiver) {
    return singletonIfEnabled(statusReceiver, receiver);
  }

  /**
   * Reads ADS_ENABLED through the AdLogger instance: when it is true, the result is an immutable
   * one-element set holding a ValueExecutor that pairs the listener with its executor; when false,
   * the result is the immutable empty set, so callers cannot add to either.
   */
  public static <T> Set<ValueExecutor<T>> singletonIfEnabled(T listener, Executor executor) {
    return AdLogger.getInstance().get(FeatureFlags.ADS_ENABLED).booleanValue()
        ? Collections.singleton(new ValueExecutor<>(listener, executor))
        : Collections.emptySet();
  }

}
