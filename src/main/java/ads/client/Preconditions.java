/*
 * Static guard helpers that throw an unchecked exception when a condition fails and otherwise
 * return quietly or hand the checked value back. Argument checks raise IllegalArgumentException,
 * state, thread and builder checks raise IllegalStateException, and null checks raise
 * NullPointerException.
 */
package ads.client;

import android.os.Looper;
import android.text.TextUtils;

public final class Preconditions {
    public static void checkMainThread(String message) {
        // Passes only on the thread bound to the main looper; a thread with no looper gets null
        // from myLooper and fails.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            // String.format runs only when the check fails.
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static String checkNotEmpty(String s, Object message) {
        // TextUtils.isEmpty treats null and zero-length strings alike, so both are rejected.
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return s;
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        // Throwing null raises a NullPointerException that has no message.
        throw null;
    }

    public static <T> T checkNotNull(T t, String message) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(message);
    }

    /** A builder's required module that was never set fails the build() call. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
