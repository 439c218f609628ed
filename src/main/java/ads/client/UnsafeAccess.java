/*
 * Takes hold of the platform's Unsafe once, when the class loads, and offers object-field reads
 * and writes by offset.
 */
package ads.client;

import java.lang.reflect.Field;

/**
 * Reaches sun.misc.Unsafe where the platform has it, for reading and writing object fields by
 * offset.
 */
public final class UnsafeAccess {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    private UnsafeAccess() {}

    /**
     * Any failure, including a missing class or field, is caught and turned into null, so loading
     * this class never fails.
     */
    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isAvailable() {
        return UNSAFE != null;
    }

    /** True when Unsafe cannot be used here. */
    public static boolean isRestricted() {
        return UNSAFE == null;
    }

    /**
     * Callers must check isAvailable first: with UNSAFE null, this and putObject throw
     * NullPointerException.
     */
    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
