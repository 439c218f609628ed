/*
 * Declares an empty interface with no members to implement.
 */
package app.nativead.callback;

public interface AdMarker {
}
