/*
 * Stand-in for the mediation adapter API of an ad network (outside code): what the SDK hands an
 * adapter to report back through. The project's code implements it (MediationAdapterWrapper) and
 * calls none of its members, so it has none.
 */
package ads.mediation;

public interface MediationCallback {}
