/*
 * Creates javax.crypto.Mac instances by algorithm name for CipherFactory callers, optionally
 * pinned to one Provider.
 */
package ads.client;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacProviderFactory implements CipherFactory
{

    public MacProviderFactory()
    {
    }

    @Override
    public final Object create(String s, Provider provider)
        throws NoSuchAlgorithmException
    {
        // With a null provider the JCA picks the first installed provider that supports the
        // algorithm; both paths throw NoSuchAlgorithmException when none does.
        if (provider == null)
        {
            return Mac.getInstance(s);
        } else
        {
            return Mac.getInstance(s, provider);
        }
    }
}
