/*
 * A static factory that builds a new AdSizeAdapter from two ints and a string on each call.
 */
package app.ads.core;

public final class OptionsFactory {
    public static AdSizeAdapter create(final int size1, final int size2, final String engine) {
        return new AdSizeAdapter(size1, size2, engine);
    }
}
