/*
 * Stand-in for the legacy mediation adapter API (outside code): the extras an app passes to a
 * legacy adapter, looked up by the type that the adapter names.
 */
package ads.legacy;

public interface LegacyNetworkExtras {}
