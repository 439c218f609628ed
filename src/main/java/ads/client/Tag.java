/*
 * Declares an empty interface with no methods or constants.
 */
package ads.client;

public interface Tag {}
