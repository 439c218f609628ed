package ads.client;

import java.io.IOException;

/** An {@link IOException} raised during a download. */
public class DownloadException extends IOException {

	/**
	 * Creates a new DownloadException.
	 *
	 * @param message The exception message.
	 * @param dataSpec The download request during which the error occurred.
	 * @param responseCode The response code.
	 */
	public DownloadException(String message, DataSpec dataSpec, int responseCode) {
		// Has no cause, so getCause returns null.
		super(message);
	}

	/**
	 * Creates a new DownloadException.
	 *
	 * @param cause The underlying exception.
	 * @param dataSpec The download request during which the error occurred.
	 * @param responseCode The response code.
	 */
	public DownloadException(IOException cause, DataSpec dataSpec, int responseCode) {
		// Per IOException(Throwable), the message is the cause's toString, or null when the cause
		// is null.
		super(cause);
	}

	/**
	 * Creates a new DownloadException.
	 *
	 * @param message The exception message.
	 * @param cause The underlying exception.
	 * @param dataSpec The download request during which the error occurred.
	 * @param responseCode The response code.
	 */
	public DownloadException(
			String message, IOException cause, DataSpec dataSpec, int responseCode) {
		// Keeps both the given message and the cause.
		super(message, cause);
	}
}
