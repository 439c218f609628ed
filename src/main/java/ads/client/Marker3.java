/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package ads.client;

public interface Marker3 {
}
