/*
 * Marker interface with no members, parameterized over a CountSource subtype.
 */
package ads.client;

public interface TypedSlot<T extends CountSource> {
}
