/*
 * Static Base64 helpers over android.util.Base64. Both directions build the same flags from
 * urlSafe, so text from encode decodes with the same urlSafe value.
 */
package ads.client;

import android.util.Base64;

/**
 * Base64 in the standard alphabet, or in the URL-safe one without padding.
 */
public final class Base64Codec {
    private Base64Codec() {}

    public static String encode(byte[] data, boolean urlSafe) {
        return Base64.encodeToString(data, flags(urlSafe));
    }

    /** Throws IllegalArgumentException when text is not Base64. */
    public static byte[] decode(String text, boolean urlSafe) {
        return Base64.decode(text, flags(urlSafe));
    }

    private static int flags(boolean urlSafe) {
        // URL-safe output drops padding and line breaks; standard output keeps its padding and
        // only drops line breaks.
        return urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP;
    }
}
