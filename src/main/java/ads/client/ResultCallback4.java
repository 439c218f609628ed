package ads.client;

/**
 * Callback receiving an integer code with an untyped result argument.
 */
public interface ResultCallback4 {

  void onResult(int code, Object arg);
}
