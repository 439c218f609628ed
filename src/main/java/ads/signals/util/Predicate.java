/*
 * A generic test that returns true for the values that match.
 */
package ads.signals.util;

/** A test on one value, e.g. which registered message handlers to remove. */
public interface Predicate<T> {
  boolean apply(T input);
}
