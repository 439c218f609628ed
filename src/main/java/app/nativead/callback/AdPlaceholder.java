/*
 * Declares a final class with no members beyond its implicit constructor.
 */
package app.nativead.callback;

public final class AdPlaceholder {
}
