package ads.client;

import ads.request.ErrorCode;
import ads.request.Gender;

public final class EnumOrdinalMaps {
    public static final int[] $SwitchMap$ads$request$ErrorCode = new int[ErrorCode.values().length];
    public static final int[] $SwitchMap$ads$request$Gender;

    static {
        try {
            $SwitchMap$ads$request$ErrorCode[ErrorCode.INTERNAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$ErrorCode[ErrorCode.INVALID_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$ErrorCode[ErrorCode.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads$request$ErrorCode[ErrorCode.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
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
