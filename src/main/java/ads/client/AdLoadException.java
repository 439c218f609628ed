/*
 * A checked exception, so every step that throws it must declare it or catch it.
 */
package ads.client;

/** A failure to load or parse an ad, thrown by the steps of an ad's task chain. */
public class AdLoadException extends Exception {
  public AdLoadException() {}

  public AdLoadException(String message) {
    super(message);
  }
}
