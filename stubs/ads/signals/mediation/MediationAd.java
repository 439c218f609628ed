/* Stand-in for the mediation adapter API of an ad network (outside code): the ad an adapter loads, only a type here. */
package ads.signals.mediation;

public interface MediationAd {
}
