/*
 * DataSourceException subtype whose constructor hands only the message to its superclass.
 */
package ads.client;

import android.net.Uri;

public final class InvalidUriException extends DataSourceException {

	public InvalidUriException(String message, Uri uri) {
		super(message);
	}
}
