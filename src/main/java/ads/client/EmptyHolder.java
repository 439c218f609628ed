/*
 * A final class with no members; it declares only the type.
 */
package ads.client;

public final class EmptyHolder {
}
