/*
 * Mapper that ignores its input and returns the request config of the holder it was built with.
 */
package ads.client;

public final class ValueSupplier implements Mapper
{
    @Override
    public final Object apply(final Object o)
    {
        return this.source.getRequestConfig();
    }

    public ValueSupplier(final AbstractConfigHolder source)
    {
        this.source = source;
    }

    public final AbstractConfigHolder source;
}
