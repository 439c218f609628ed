/*
 * Builds a fresh OmSessionTracker on every get() from the context, ad web view, ad response and
 * size parcel, each pulled from its own provider at call time rather than at construction.
 */
package ads.client;

import android.content.Context;

public final class OmSessionTrackerFactory implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<AdWebView3> webViewProvider;
  public final Provider2<AdResponse> responseProvider;
  public final Provider2<AdSizeParcel> requestParcelProvider;

  public OmSessionTrackerFactory(
      Provider2<Context> contextProvider,
      Provider2<AdWebView3> webViewProvider,
      Provider2<AdResponse> responseProvider,
      Provider2<AdSizeParcel> requestParcelProvider) {
    this.contextProvider = contextProvider;
    this.webViewProvider = webViewProvider;
    this.responseProvider = responseProvider;
    this.requestParcelProvider = requestParcelProvider;
  }

  @Override
  public Object get() {
    // Provider values are passed in constructor-parameter order, and the result is returned
    // without a null check.
    return new OmSessionTracker(
      contextProvider.get(), 
      webViewProvider.get(), 
      responseProvider.get(), 
      requestParcelProvider.get());
  }
}
