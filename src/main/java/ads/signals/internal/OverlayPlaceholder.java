/*
 * An empty class with no fields or methods.
 */
package ads.signals.internal;

public final class OverlayPlaceholder
{
}
