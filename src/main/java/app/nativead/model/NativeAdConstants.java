/*
 * Declares a final class with no members beyond its implicit public constructor.
 */
package app.nativead.model;

public final class NativeAdConstants {
}
