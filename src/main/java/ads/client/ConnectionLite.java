/*
 * Subclass of LiteBase, annotated with RuntimeMarker, adding no members.
 */
package ads.client;

@RuntimeMarker
public final class ConnectionLite extends LiteBase {
}
