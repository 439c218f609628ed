package ads.client;

import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

/**
 * A CompletionSource that is completed with the value passed to its ValueCallback.
 *
 * @param <T> type of the value.
 */
public final class ValueFuture<T> extends CompletionSource<T> implements ValueCallback<T> {

  public ValueFuture() {}

  /**
   * Each value completes this source; null is a valid completion value.
   */
  @Override
  public final void onReceiveValue(@Nullable T value) {
    super.set(value);
  }

  public ValueFuture(EmptyModule source) {
    this();
  }
}
