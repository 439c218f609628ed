/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): the callback of a rewarded load (RtbAdapterWrapper's MessageForwarder); a load that fails reports its error. */
package ads.signals.mediation;

public interface Forwarder<AdT, CallbackT> {
    void onMessage(String error);
}
