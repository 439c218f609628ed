/*
 * Empty class marked @Keep so that code shrinking keeps it; it declares no members.
 */
package ads.client;

import androidx.annotation.Keep;

@Keep
public final class AdsFlags {
}
