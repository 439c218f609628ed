/*
 * Mutable holder for one Format, null until a caller assigns it.
 */
package ads.client;

public final class ErrorHolder {
    public Format format;
}
