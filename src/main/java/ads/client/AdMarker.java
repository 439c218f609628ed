/*
 * Empty interface that only serves as a type tag.
 */
package ads.client;

public interface AdMarker {
}
