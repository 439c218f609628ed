/*
 * Builds a new adapter through its provider on each get and returns its feature set; with
 * ListenerAdapter as shown, that set is always empty.
 */
package ads.client;

import java.util.Set;

/** The request features that the component's listener adapter asks for. */
public final class ListenerFeatureSetFactory implements Factory<Set<String>> {
    public final Provider2<ListenerAdapter> adapterProvider;

    public ListenerFeatureSetFactory(Provider2<ListenerAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Set<String> get() {
        return adapterProvider.get().getFeatures();
    }
}
