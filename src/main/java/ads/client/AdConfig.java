/*
 * Carries two sets handed in at construction. The getters return those same instances without
 * copying, so changes made to either set elsewhere show through.
 */
package ads.client;

import java.util.Set;

import app.ads.core.signalset.SignalSetElement;

/**
 * The module of one ad graph: the listener set and the signal-set members that the graph's set
 * providers (KnownSetProvider, SetModuleFactory2) hand on.
 */
public class AdConfig {
    /**
     * An unbounded wildcard, so callers must cast its elements.
     */
    private final Set<?> listenerSet;
    private final Set<ValueExecutor<SignalSetElement>> setMembers;

    public AdConfig(Set<?> listenerSet, Set<ValueExecutor<SignalSetElement>> setMembers) {
        this.listenerSet = listenerSet;
        this.setMembers = setMembers;
    }

    public Set<?> getListenerSet() {
        return listenerSet;
    }

    public Set<ValueExecutor<SignalSetElement>> getSetMembers() {
        return setMembers;
    }
}
