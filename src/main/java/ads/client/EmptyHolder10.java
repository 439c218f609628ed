/*
 * Declares an empty final class with no members or behavior.
 */
package ads.client;

public final class EmptyHolder10 {
}
