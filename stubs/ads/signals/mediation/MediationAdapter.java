/* Stand-in for the mediation adapter API of an ad network (outside code): the adapter a network provides, only a type here (MediationLoadCallback names its class in the log). */
package ads.signals.mediation;

public interface MediationAdapter {
}
