/*
 * Null-tolerant helpers: two nulls are equal, and hash delegates to Arrays.hashCode over the
 * varargs array.
 */
package app.signature.internal;

import java.util.Arrays;

/** Equality and hash codes over values that may be null. */
public final class ObjectUtils {

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
