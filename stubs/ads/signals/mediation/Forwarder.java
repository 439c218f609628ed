/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): the callback of a rewarded load (RtbAdapterWrapper's MessageForwarder); a load that wins reports its ad, one that fails its error. */
package ads.signals.mediation;

public interface Forwarder<AdT, CallbackT> {
    void onSuccess(AdT ad);

    void onMessage(String error);
}
