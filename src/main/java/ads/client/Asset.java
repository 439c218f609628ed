/*
 * Two strings per mute reason, each fetched from the remote side on every call.
 */
package ads.client;

import android.os.IInterface;

/** Binder interface of a reason the user can give to mute a native ad; ServiceHost serves it. */
public interface Asset extends IInterface {
    String getDescription();

    String getDomain();
}
