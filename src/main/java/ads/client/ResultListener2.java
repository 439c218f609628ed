/*
 * Callback interface with a single method that receives a ViewLayoutState.
 */
package ads.client;

public interface ResultListener2 {
  void onResult(ViewLayoutState activityResult);
}
