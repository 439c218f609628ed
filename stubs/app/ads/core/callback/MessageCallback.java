/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): the callback of a native load (RtbAdapterWrapper's StringForwarder); a load that fails reports its error. */
package app.ads.core.callback;

public interface MessageCallback<AdT, CallbackT> {
    void onMessage(String error);
}
