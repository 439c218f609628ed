/*
 * Builds an AdViewRenderer2 on each get call from five providers: context, web view, ad response,
 * ad size and an integer. create simply forwards to the constructor, and no provider is read until
 * get runs.
 */
package ads.client;

import android.content.Context;

public final class ServiceFactory12 implements Factory {
  public final Provider2<Context> contextProvider;

  public final Provider2<AdWebView3> webViewProvider;

  public final Provider2<AdResponse> adResponseProvider;

  public final Provider2<AdSizeParcel> adSizeProvider;

  public final Provider2<Integer> integerProvider;

  public ServiceFactory12(
      Provider2<Context> contextProvider,
      Provider2<AdWebView3> webViewProvider,
      Provider2<AdResponse> adResponseProvider,
      Provider2<AdSizeParcel> adSizeProvider,
      Provider2<Integer> integerProvider) {
    this.contextProvider = contextProvider;
    this.webViewProvider = webViewProvider;
    this.adResponseProvider = adResponseProvider;
    this.adSizeProvider = adSizeProvider;
    this.integerProvider = integerProvider;
  }

  public static ServiceFactory12 create(
      Provider2<Context> contextProvider,
      Provider2<AdWebView3> webViewProvider,
      Provider2<AdResponse> adResponseProvider,
      Provider2<AdSizeParcel> adSizeProvider,
      Provider2<Integer> integerProvider) {
    return new ServiceFactory12(
        contextProvider, webViewProvider, adResponseProvider, adSizeProvider, integerProvider);
  }

  @Override
  public final Object get() {
    // Each get call reads every provider again in argument order, so each renderer takes the
    // current values. The Integer is unboxed with intValue, which throws NullPointerException if
    // its provider returns null.
    return new AdViewRenderer2(
        contextProvider.get(),
        webViewProvider.get(),
        adResponseProvider.get(),
        adSizeProvider.get(),
        integerProvider.get().intValue());
  }
}
