/*
 * Declares a final class with no fields or methods of its own.
 */
package app.ads.core;

public final class BuilderTag {
}
