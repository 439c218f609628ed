/*
 * getAdMetadata returns a Bundle; its keys, and whether it may be null, depend on the
 * implementation.
 */
package ads.client;

import android.os.Bundle;

/** The metadata of a rewarded request's ad, as its component gives it. */
public interface AdMetadataProvider {
    Bundle getAdMetadata();
}
