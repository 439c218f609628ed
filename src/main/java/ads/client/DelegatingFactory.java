/*
 * Supplies a view on request by asking the wrapped holder each time get runs, so the result may be
 * null.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class DelegatingFactory implements Factory {
  public final AdWebViewHolder delegate;

  public DelegatingFactory(AdWebViewHolder delegate) {
    this.delegate = delegate;
  }

  public static DelegatingFactory create(AdWebViewHolder delegate) {
    return new DelegatingFactory(delegate);
  }

  @Override
  @Nullable
  public final Object get() {
    return delegate.getWebViewView();
  }
}
