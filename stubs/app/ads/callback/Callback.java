/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): the callback of a banner load (RtbAdapterWrapper's StringCallbackAdapter); a load that fails reports its error. */
package app.ads.callback;

public interface Callback<AdT, CallbackT> {
    void onResult(String error);
}
