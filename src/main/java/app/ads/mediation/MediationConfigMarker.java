/*
 * Deprecated interface with no members, so implementing it adds no methods.
 */
package app.ads.mediation;

@Deprecated
public interface MediationConfigMarker{}
