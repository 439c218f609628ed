/*
 * Checks how VersionAwareModuleLoader picks between the local module and a remote one. versions()
 * builds a version source with fixed answers: OooO00o returns the local version and OooO0O0 the
 * remote one. The loader's choice is read from OooO0OO: -1 for local, 1 for remote, 0 for none.
 */
package dynamite.loader;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionAwareModuleLoaderTest {

    /**
     * Both methods ignore the context, the module name and forceStaging, so each case depends only
     * on the two numbers given.
     */
    static DynamiteModule.OooO0O0.OooO00o versions(int local, int remote) {
        return new DynamiteModule.OooO0O0.OooO00o() {
            @Override
            public int OooO00o(Context context, String moduleName) {
                return local;
            }

            @Override
            public int OooO0O0(Context context, String moduleName, boolean forceStaging) {
                return remote;
            }
        };
    }

    @Test
    public void picksTheLocalModuleWhenTheRemoteOneIsOlderOrAbsent() {
        Context context = RuntimeEnvironment.getApplication();
        VersionAwareModuleLoader loader = new VersionAwareModuleLoader();
        String module = "com.google.android.gms.measurement.dynamite";

        // No host here: the remote version is 0, the module is in this process.
        DynamiteModule.OooO0O0.OooO0O0_2 absent = loader.OooO00o(context, module, new DynamiteVersionSource());
        // With DynamiteVersionSource and no host, the choice is -1 (local) and the result's
        // OooO0O0 is 0.
        assertEquals(-1, absent.OooO0OO);
        assertEquals(0, absent.OooO0O0);

        // Local 5 against remote 2: the older remote loses, giving -1, the same code as the case
        // with no host above.
        assertEquals(-1, loader.OooO00o(context, module, versions(5, 2)).OooO0OO);
        // A remote module as new as the local one or newer wins, and no module at all gives 0.
        assertEquals(1, loader.OooO00o(context, module, versions(3, 3)).OooO0OO);
        assertEquals(0, loader.OooO00o(context, module, versions(0, 0)).OooO0OO);
    }
}
