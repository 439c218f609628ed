/*
 * Callback interface with a single method that receives a Uri.
 */
package ads.client;

import android.net.Uri;

public interface UriCallback {
    void onUriReceived(Uri uri);
}
