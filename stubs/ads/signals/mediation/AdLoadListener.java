/* Stand-in for the mediation adapter API of an ad network (outside code): the callback an adapter's load reports to (MediationLoadCallback); a load that fails reports its error. */
package ads.signals.mediation;

public interface AdLoadListener<AdT, CallbackT> {
    void onLoadFailed(String error);
}
