/*
 * Holds one final component reference, set at construction, and has no behavior.
 */
package ads.client;

/** The root component as a client of the module: ProviderWrapper wraps each component it is given. */
public final class AdClient {
  public final AppComponent3 component;

  public AdClient(AppComponent3 component) {
    this.component = component;
  }
}
