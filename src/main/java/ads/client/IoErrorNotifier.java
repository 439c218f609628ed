package ads.client;

import java.io.IOException;

/** Passes an IO error on to the listener of an {@link ErrorDispatcher}. */
public final class IoErrorNotifier implements Runnable {

	/** The dispatcher whose listener is notified. */
	public final ErrorDispatcher owner;

	public final IOException error;

	public IoErrorNotifier(ErrorDispatcher owner, IOException error) {
		this.owner = owner;
		this.error = error;
	}

	/**
	 * The listener is looked up from the owner when this runs, not at construction.
	 */
	@Override
	public void run() {
		ErrorDispatcher.getListener(owner).onIoError(error);
	}
}
