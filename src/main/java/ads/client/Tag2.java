/*
 * Declares an empty marker interface with no methods of its own.
 */
package ads.client;

public interface Tag2 {
}
