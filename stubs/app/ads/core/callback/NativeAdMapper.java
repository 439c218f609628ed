/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): a native ad that an adapter loaded. */
package app.ads.core.callback;

public interface NativeAdMapper {
}
