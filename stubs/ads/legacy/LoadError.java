/*
 * Stand-in for the legacy mediation adapter API (outside code): why a legacy adapter got no ad.
 */
package ads.legacy;

public enum LoadError {
    INVALID_REQUEST,
    NO_FILL,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
