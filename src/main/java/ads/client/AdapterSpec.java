/*
 * Plain data holder for one adapter entry; both fields are public and mutable.
 */
package ads.client;

/** One mediation adapter entry of the app settings: its label and the adapter keys it lists. */
public final class AdapterSpec {
  public String label;
  public String[] keys;
}
