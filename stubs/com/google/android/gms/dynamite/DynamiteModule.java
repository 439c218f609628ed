// Stand-in for the host's DynamiteModule, which loads code modules that the host services ship.
// There is no host here: the remote version of every module is 0, and a module is found only when
// it is local, in this process (LOCAL_MODULES); loading it hands out this process's context, whose
// class loader holds the module's classes. The member names are the ones its callers use.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

import java.util.Map;

import dynamite.loader.DynamiteVersionSource;
import dynamite.loader.VersionAwareModuleLoader;

public final class DynamiteModule {

    /** The modules this process holds, by name, with their versions. */
    static final Map<String, Integer> LOCAL_MODULES =
            Map.of("com.google.android.gms.measurement.dynamite", 1, "com.google.android.gms.ads.dynamite", 1);

    /** The newer of the local and remote modules, the local one when there is no remote one. */
    public static final OooO0O0 OooOO0 = new VersionAwareModuleLoader();

    public final Context moduleContext;

    DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    /** The remote version of the module: 0, as no host ships modules here. */
    public static int OooO00o(Context context, String moduleName) {
        return OooO0o(context, moduleName, false);
    }

    /**
     * The local version of the module, 0 when this process doesn't hold it (MeasurementManager's
     * getLocalVersion, DynamiteFlagsProvider's version of the ads module, the version source's local one).
     */
    public static int OooO0OO(Context context, String moduleName) {
        Integer version = LOCAL_MODULES.get(moduleName);
        return version == null ? 0 : version;
    }

    /** The remote version of the module, staged or not. */
    public static int OooO0o(Context context, String moduleName, boolean forceStaging) {
        return 0;
    }

    /** Asks the policy which module to use; only a local one can be loaded here. */
    public static DynamiteModule load(Context context, OooO0O0 policy, String moduleName) throws LoadingException {
        OooO0O0.OooO0O0_2 selection = policy.OooO00o(context, moduleName, new DynamiteVersionSource());
        if (selection.OooO0OO == -1 && selection.OooO00o > 0) {
            Context appContext = context.getApplicationContext();
            return new DynamiteModule(appContext != null ? appContext : context);
        }
        throw new LoadingException("No acceptable module " + moduleName + " found. Local version is "
                + selection.OooO00o + " and remote version is " + selection.OooO0O0 + ".");
    }

    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class: " + className, e);
        }
    }

    /** A policy: picks the local module (-1), the remote one (1) or none (0). */
    public interface OooO0O0 {

        OooO0O0_2 OooO00o(Context context, String moduleName, OooO00o versionSource);

        /** Gives the local (OooO00o) and remote (OooO0O0) versions of a module. */
        interface OooO00o {
            int OooO00o(Context context, String moduleName);

            int OooO0O0(Context context, String moduleName, boolean forceStaging);
        }

        /** The local version, the remote version and the selection. */
        final class OooO0O0_2 {
            public int OooO00o;
            public int OooO0O0;
            public int OooO0OO;
        }
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
