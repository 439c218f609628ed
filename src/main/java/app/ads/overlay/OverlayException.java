package app.ads.overlay;

import app.sdk.mobile.ads.runtime.client.Keep;

/**
 * Thrown with a message when an overlay cannot be set up.
 */
@Keep
public final class OverlayException extends Exception {
	public OverlayException(String message) {
		super(message);
	}
}
