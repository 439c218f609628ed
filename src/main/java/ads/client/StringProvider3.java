/*
 * Returns the params' tag, read anew on every get, as a plain Object because the factory is raw.
 */
package ads.client;

/** Provides the tag of the signal request's params (the measurement component's event log name). */
public final class StringProvider3 implements Factory {
  public final PackageInfoWrapper params;

  public StringProvider3(PackageInfoWrapper params) {
    this.params = params;
  }

  @Override
  public final Object get() {
    return params.getTag();
  }
}
