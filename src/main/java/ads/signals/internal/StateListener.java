package ads.signals.internal;

/**
 * Receives show and hide notifications, which carry no arguments.
 */
public interface StateListener {

	void onShow();

	void onHide();
}
