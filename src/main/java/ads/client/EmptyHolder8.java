/*
 * Final class with no fields or methods, only the default constructor.
 */
package ads.client;

public final class EmptyHolder8 {
}
