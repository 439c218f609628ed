/*
 * Abstract base that lazily creates an MD5 MessageDigest held in a static field shared by all
 * instances. Subclasses implement hash.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public abstract class Md5Digester {
    @Nullable
    public static MessageDigest md5 = null;
    public Object lock = new Object();

    public abstract byte[] hash(String str);

    @Nullable
    public final MessageDigest getDigest() {
        synchronized (this.lock) {
            if (md5 != null) {
                return md5;
            }
            // Calls getInstance twice with no break on success. If both calls throw
            // NoSuchAlgorithmException, md5 stays null and null is returned.
            for (int i = 0; i < 2; i++) {
                try {
                    md5 = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                }
            }
            return md5;
        }
    }
}
