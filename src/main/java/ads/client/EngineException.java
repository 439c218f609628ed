/*
 * A checked exception that carries only a message about the missing engine.
 */
package ads.client;

/** No script engine could be had for a call. */
public final class EngineException extends Exception {
  public EngineException(String message) {
    super(message);
  }
}
