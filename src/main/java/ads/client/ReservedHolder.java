/*
 * Empty final class carrying the RuntimeMarker annotation and declaring no members.
 */
package ads.client;

@RuntimeMarker
public final class ReservedHolder {
}
