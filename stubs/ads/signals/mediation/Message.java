/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): a rewarded ad that an adapter loaded. */
package ads.signals.mediation;

public interface Message {
}
