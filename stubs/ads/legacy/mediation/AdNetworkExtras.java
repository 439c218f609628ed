/*
 * Stand-in for the legacy mediation adapter API (outside code): the type of the extras that
 * MediationAdListener's type parameter names.
 */
package ads.legacy.mediation;

public interface AdNetworkExtras {}
