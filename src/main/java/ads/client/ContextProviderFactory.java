/*
 * Factory whose get() builds a new AdComponentClient on every call, reading a context and
 * component factory from the two providers at that moment.
 */
package ads.client;

import android.content.Context;

public final class ContextProviderFactory implements Factory
{
    public final Provider2<Context> contextProvider;
    public final Provider2<AdComponentFactory> clientProvider;

    public ContextProviderFactory(final Provider2<Context> contextProvider, final Provider2<AdComponentFactory> clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return new AdComponentClient(this.contextProvider.get(), this.clientProvider.get());
    }
}
