/*
 * Stand-in for the mediation adapter API of an ad network (outside code): what every adapter of
 * the listener-based API is (its formats are MediationBannerAdapter, MediationInterstitialAdapter
 * and MediationNativeAdapter); AdapterCreator tests the class that the response names against it.
 * Only the members that MediationAdapterBridge calls.
 */
package ads.mediation;

public interface MediationAdapterBase {
    void onDestroy();

    void onPause();

    void onResume();
}
