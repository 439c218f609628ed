/*
 * Factory that builds a new NativeAdViewImpl from five providers on each get() call; the static
 * create method is an equivalent way to construct the factory.
 */
package ads.client;

import android.content.Context;
import android.view.View;

public final class NativeAdViewFactory implements Factory {
  public final Provider2<ServiceToggle> toggleProvider;

  public final Provider2<Context> contextProvider;

  public final Provider2<AdViewOptions> optionsProvider;

  public final Provider2<View> viewProvider;

  public final Provider2<Integer> integerProvider;

  public NativeAdViewFactory(
      Provider2<ServiceToggle> toggleProvider,
      Provider2<Context> contextProvider,
      Provider2<AdViewOptions> optionsProvider,
      Provider2<View> viewProvider,
      Provider2<Integer> integerProvider) {  
    this.toggleProvider = toggleProvider;
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
    this.viewProvider = viewProvider;
    this.integerProvider = integerProvider;
  }

  /**
   * The Integer provider's value is unboxed with intValue(), so a null Integer ends in a
   * NullPointerException before the view is constructed.
   */
  @Override 
  public final Object get() {
    return new NativeAdViewImpl(toggleProvider.get(), contextProvider.get(), optionsProvider.get(), viewProvider.get(), integerProvider.get().intValue());  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them; no provider
   * is queried here.
   */
  public static NativeAdViewFactory create(
      Provider2<ServiceToggle> toggleProvider,
      Provider2<Context> contextProvider,
      Provider2<AdViewOptions> optionsProvider,
      Provider2<View> viewProvider,
      Provider2<Integer> integerProvider) {
    return new NativeAdViewFactory(toggleProvider, contextProvider, optionsProvider, viewProvider, integerProvider);  }
}
