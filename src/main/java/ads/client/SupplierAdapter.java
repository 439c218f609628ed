/*
 * Adapts a BackendModule to Factory: each get() asks source.getValue() afresh, with no caching,
 * and may return null.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class SupplierAdapter
    implements Factory
{

    public final BackendModule source;

    public SupplierAdapter(BackendModule backendmodule)
    {
        source = backendmodule;
    }

    @Override
    @Nullable
    public final Object get()
    {
        return source.getValue();
    }
}
