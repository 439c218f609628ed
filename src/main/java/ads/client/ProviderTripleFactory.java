/*
 * Factory that builds a new Scheduler from the current values of three providers on each get;
 * AppComponent2 wraps it as cacheStore.
 */
package ads.client;

public final class ProviderTripleFactory implements Factory {
   public final Provider2 renderRequestProvider;
   public final Provider2 adResponseProvider;
   public final Provider2 requestContextProvider;

   public ProviderTripleFactory(Provider2 renderRequestProvider, Provider2 adResponseProvider, Provider2 requestContextProvider) {
      this.renderRequestProvider = renderRequestProvider;
      this.adResponseProvider = adResponseProvider;
      this.requestContextProvider = requestContextProvider;
   }

   public static ProviderTripleFactory create(Provider2 renderRequestProvider, Provider2 adResponseProvider, Provider2 requestContextProvider) {
      return new ProviderTripleFactory(renderRequestProvider, adResponseProvider, requestContextProvider);
   }

   @Override
   public final Object get() {
      // The three get calls run left to right: render request, ad response, then request context.
      // Each value is cast to the type the constructor takes, so a provider passed in the wrong
      // order fails with a ClassCastException.
      return new Scheduler((RenderRequest)this.renderRequestProvider.get(), (AdResponse)this.adResponseProvider.get(), (RequestContext)this.requestContextProvider.get());
   }
}
