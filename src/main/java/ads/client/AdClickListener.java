package ads.client;

public interface AdClickListener {
  /**
   * called when the ad is clicked
   */
  void onAdClicked();
}
