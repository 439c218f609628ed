package ads.client;

/** Callback that receives an {@link AdLoadListener3}. */
public interface ResultListener3 {
  /**
   * Called with the result; having one method, it can be a lambda.
   */
  void onResult(AdLoadListener3 adRequest);
}
