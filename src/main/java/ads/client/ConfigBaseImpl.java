/*
 * Passes its NetworkResponse straight to the LegacyFlagBase constructor and adds nothing else.
 */
package ads.client;

public final class ConfigBaseImpl extends LegacyFlagBase
{
    public ConfigBaseImpl(final NetworkResponse provider)
    {
        super(provider);
    }
}
