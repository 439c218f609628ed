package ads.client;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.t71;

/**
 * Maps message method kinds to switch case numbers.
 */
public final class FieldTypeMap {
    
    public static final int[] ordinalMap = new int[t71.OooO_2.OooO00o().length];
    static {
        try {
            ordinalMap[t71.OooO_2.OooO0Oo - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        
        try {
            ordinalMap[t71.OooO_2.OooO0o0 - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        
        try {
            ordinalMap[t71.OooO_2.OooO0OO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        
        try {
            ordinalMap[t71.OooO_2.OooO0o - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        
        try {
            ordinalMap[t71.OooO_2.OooO0oO - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        
        try {
            ordinalMap[t71.OooO_2.OooO00o - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        
        try {
            ordinalMap[t71.OooO_2.OooO0O0 - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
        
    }
    
}
