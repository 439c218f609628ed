/*
 * Declares an empty final class with no members or behaviour.
 */
package ads.client;

public final class ProvidersHolder {
}
