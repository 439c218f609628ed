/*
 * A single no-argument read() callback that returns nothing.
 */
package app.ads.core.source;

/** A value that StringParcelable reads its string from. */
public interface ParcelSource {
    void read();
}
