package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Selects whichever of the local and remote module versions is newer, preferring the remote one on a tie.
 * Selects nothing when neither version is available.
 */
public final class VersionAwareModuleLoader implements DynamiteModule.OooO0O0 {

    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 OooO00o(Context context, String moduleName,
            DynamiteModule.OooO0O0.OooO00o versionSource) {
        DynamiteModule.OooO0O0.OooO0O0_2 result = new DynamiteModule.OooO0O0.OooO0O0_2();
        // Both versions are always queried.
        result.OooO00o = versionSource.OooO00o(context, moduleName);
        result.OooO0O0 = versionSource.OooO0O0(context, moduleName, true);

        // Examples: local 0 and remote 0 gives 0. Local 3 and remote 3 gives 1. Local 5 and remote
        // 2 gives -1. Local 0 and remote 4 gives 1.
        if (result.OooO00o == 0 && result.OooO0O0 == 0) {
            result.OooO0OO = 0;
        } else if (result.OooO0O0 >= result.OooO00o) {
            result.OooO0OO = 1;

        } else {
            result.OooO0OO = -1;
        }

        return result;
    }


}
