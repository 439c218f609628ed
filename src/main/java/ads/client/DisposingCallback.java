/*
 * On success, casts the delivered result to an AdWebView and destroys it; failures are ignored.
 */
package ads.client;

public final class DisposingCallback implements FutureCallback {
   public DisposingCallback(CallbackOwner owner) {}

   @Override
   public final void onSuccess(Object ad) {
      ((AdWebView)ad).destroy();
   }

   @Override
   public final void onFailure(Throwable throwable) {}
}
