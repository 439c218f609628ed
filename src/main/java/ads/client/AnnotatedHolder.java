/*
 * Empty final class that carries only the RuntimeMarker annotation.
 */
package ads.client;

@RuntimeMarker
public final class AnnotatedHolder {
}
