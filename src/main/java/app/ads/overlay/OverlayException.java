package app.ads.overlay;

import androidx.annotation.Keep;

/**
 * Thrown with a message when an overlay cannot be set up.
 */
@Keep
public final class OverlayException extends Exception {
	public OverlayException(String message) {
		super(message);
	}
}
