package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Selects the remote module whenever one is available and only falls back to the local one
 * when there is no remote version.
 */
public final class LocalFirstModuleLoader implements DynamiteModule.OooO0O0 {

    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 OooO00o(Context context, String moduleName,
            DynamiteModule.OooO0O0.OooO00o versionSource) {

        DynamiteModule.OooO0O0.OooO0O0_2 result = new DynamiteModule.OooO0O0.OooO0O0_2();
        // Remote is queried first. Local is fetched only when remote is 0, so OooO00o stays unset
        // whenever remote wins.
        result.OooO0O0 = versionSource.OooO0O0(context, moduleName, true);
        if (result.OooO0O0 != 0) {
            result.OooO0OO = 1;

        } else {

            result.OooO00o = versionSource.OooO00o(context, moduleName);
            // When both versions are 0, OooO0OO is never assigned.
            if (result.OooO00o != 0) {
                result.OooO0OO = -1;

            }
        }

        return result;
    }
}
