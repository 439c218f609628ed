/*
 * Fans every callback out to a fixed list of arbitrary objects. For each call it picks, in the
 * order given, the held objects that implement that callback's interface and invokes the same
 * method on each. An object that implements several of the interfaces receives every one of those
 * callbacks, and an object that implements none receives nothing. Nothing is caught, so an
 * exception thrown by one listener stops delivery to the listeners after it and reaches the
 * caller.
 */
package ads.client;

import android.content.Context;
import androidx.annotation.Nullable;
import app.nativead.callback.AdEventListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One listener that ProvidersModule hands out under every listener type: each callback is passed
 * on, in order, to every held listener that implements the callback's type.
 */
public final class CompositeAdListener implements Observer, LifecycleCallbacks, AdEventListener,
    AdLoadListener, AdEventListener6, ErrorCallback2, ImpressionListener, AdClickListener,
    ViewabilityListener {

  /**
   * Fixed at construction; the order here is the order in which every callback is delivered.
   */
  public final List<Object> listeners;

  public CompositeAdListener(Object... listeners) {
    // Copies the arguments, so changing the caller's array later has no effect; a null element is
    // kept but never matches any type.
    this.listeners = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(listeners)));
  }

  /**
   * Filters afresh on every callback and returns a new list each time. Example: for listeners (a,
   * b), where a implements Observer and ImpressionListener and b implements only Observer,
   * of(Observer.class) gives [a, b] and of(ImpressionListener.class) gives [a].
   */
  private <T> List<T> of(Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Object listener : listeners) {
      if (type.isInstance(listener)) {
        found.add(type.cast(listener));
      }
    }
    return found;
  }

  @Override
  public void logDebug(ComponentType type, String message) {
    // Each log level forwards the type and message untouched; there is no filtering by level here.
    for (Observer o : of(Observer.class)) o.logDebug(type, message);
  }

  @Override
  public void logInfo(ComponentType type, String message) {
    for (Observer o : of(Observer.class)) o.logInfo(type, message);
  }

  @Override
  public void logError(ComponentType type, String message, Throwable error) {
    for (Observer o : of(Observer.class)) o.logError(type, message, error);
  }

  @Override
  public void logWarning(ComponentType type, String message) {
    for (Observer o : of(Observer.class)) o.logWarning(type, message);
  }

  @Override
  public void onCreate(@Nullable Context context) {
    // The context may be null and is passed on as is; each listener must accept null.
    for (LifecycleCallbacks l : of(LifecycleCallbacks.class)) l.onCreate(context);
  }

  @Override
  public void onResume(@Nullable Context context) {
    for (LifecycleCallbacks l : of(LifecycleCallbacks.class)) l.onResume(context);
  }

  @Override
  public void onPause(@Nullable Context context) {
    for (LifecycleCallbacks l : of(LifecycleCallbacks.class)) l.onPause(context);
  }

  @Override
  public void onEvent(String name, String info) {
    for (AdEventListener l : of(AdEventListener.class)) l.onEvent(name, info);
  }

  @Override
  public void onAdLoaded() {
    for (AdLoadListener l : of(AdLoadListener.class)) l.onAdLoaded();
  }

  @Override
  public void onAppEvent(RemoteRewardItem rewardItem, String name, String data) {
    // onAppEvent and the other AdEventListener6 callbacks reach only listeners of that interface,
    // not plain AdEventListener ones.
    for (AdEventListener6 l : of(AdEventListener6.class)) l.onAppEvent(rewardItem, name, data);
  }

  @Override
  public void onAdExposed() {
    for (AdEventListener6 l : of(AdEventListener6.class)) l.onAdExposed();
  }

  @Override
  public void onAdOpened() {
    for (AdEventListener6 l : of(AdEventListener6.class)) l.onAdOpened();
  }

  @Override
  public void onAdClosed() {
    for (AdEventListener6 l : of(AdEventListener6.class)) l.onAdClosed();
  }

  @Override
  public void onAdLeftApplication() {
    for (AdEventListener6 l : of(AdEventListener6.class)) l.onAdLeftApplication();
  }

  @Override
  public void onAdClicked2() {
    for (AdEventListener6 l : of(AdEventListener6.class)) l.onAdClicked2();
  }

  @Override
  public void onError(int errCode) {
    // The error code is passed on unchanged to every ErrorCallback2.
    for (ErrorCallback2 l : of(ErrorCallback2.class)) l.onError(errCode);
  }

  @Override
  public void onAdImpression() {
    for (ImpressionListener l : of(ImpressionListener.class)) l.onAdImpression();
  }

  @Override
  public void onAdClicked() {
    for (AdClickListener l : of(AdClickListener.class)) l.onAdClicked();
  }
}
