/*
 * An immutable pair of a codec name and its adaptive flag, both set once at construction.
 */
package ads.client;

/** A decoder by its codec name, and whether it adapts to a new format without a restart. */
public final class DecoderInfo {
  public final String name;
  public final boolean adaptive;

  public DecoderInfo(String name, boolean adaptive) {
    this.name = name;
    this.adaptive = adaptive;
  }
}
