/*
 * Single-method contract for anything that yields one string on demand.
 */
package ads.client;

/** A source of one string (StringFactory reads the host device's name from it). */
public interface StringSource {
  String getString();
}
