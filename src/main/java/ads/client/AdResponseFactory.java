/*
 * Supplies an AdResponse taken from an AdContext: get delegates to the static provideAdResponse,
 * which reads the context's adapter options and checks them before returning.
 */
package ads.client;

public final class AdResponseFactory implements Factory {
  public final AdContext source;

  public AdResponseFactory(AdContext source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return provideAdResponse(source);
  }

  public static AdResponseFactory create(AdContext source) {
    return new AdResponseFactory(source);
  }

  public static AdResponse provideAdResponse(AdContext instance) {
    AdResponse response = instance.getAdapterOptions();
    // A null from getAdapterOptions goes to checkNotNull before anything is returned.
    Preconditions.checkNotNull(
        response, "Cannot return null from a non-@Nullable @Provides method");
    return response;
  }
}
