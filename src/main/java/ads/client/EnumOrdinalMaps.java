/*
 * Lookup tables that map the ordinals of two enums, load errors and gender, to the switch case
 * numbers 1 to 4 and 1 to 3.
 */
package ads.client;

import ads.legacy.LoadError;
import mediation.Gender;

public final class EnumOrdinalMaps {
    /**
     * Sized from values(), so any constant not assigned below stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$ads$request$ErrorCode = new int[LoadError.values().length];
    public static final int[] $SwitchMap$ads$request$Gender;

    static {
        try {
            // Each assignment catches NoSuchFieldError, so a constant missing from the enum at run
            // time leaves its slot at 0 instead of failing class initialization.
            $SwitchMap$ads$request$ErrorCode[LoadError.INTERNAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$ErrorCode[LoadError.INVALID_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$ErrorCode[LoadError.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$ErrorCode[LoadError.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned inside the static block, once, because the field is final.
        $SwitchMap$ads$request$Gender = new int[Gender.values().length];
        try {
            $SwitchMap$ads$request$Gender[Gender.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$Gender[Gender.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$Gender[Gender.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
