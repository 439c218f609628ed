package dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version source that asks DynamiteModule for the local and remote versions of a module.
 */
public final class DynamiteVersionSource implements DynamiteModule.OooO0O0.OooO00o {

    /**
     * This class caches nothing, so every call goes straight to DynamiteModule.
     * The local version is DynamiteModule's OooO0OO, as MeasurementManager.getLocalVersion reads it
     * (OooO00o is the remote one, its getRemoteVersion).
     */
    @Override
    public final int OooO00o(Context context, String s) {
        return DynamiteModule.OooO0OO(context, s);
    }

    @Override
    public final int OooO0O0(Context context, String s, boolean b) {
        return DynamiteModule.OooO0o(context, s, b);
    }
}
