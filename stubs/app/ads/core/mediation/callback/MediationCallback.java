/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): the callback that an adapter hands its bid signals, or its error, to (RtbAdapterWrapper's ClientModule). */
package app.ads.core.mediation.callback;

public interface MediationCallback {
    void onSuccess(String signals);

    void onFailure(String error);
}
