/*
 * Stand-in for the mediation adapter API of an ad network (outside code): the extras that an app
 * hands the legacy custom event adapter.
 */
package ads.mediation.customevent;

import ads.legacy.LegacyNetworkExtras;

public class CustomEventNetworkExtras implements LegacyNetworkExtras {}
