/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): the callback of an interstitial load (RtbAdapterWrapper's StringCallback); a load that wins reports its ad, one that fails its error. */
package ads.mediation;

public interface ResultCallback<AdT, CallbackT> {
    void onSuccess(AdT ad);

    void onResult(String error);
}
