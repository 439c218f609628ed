/*
 * Checks PackageHelper against packages installed into Robolectric's package manager. install()
 * builds a PackageInfo that is either instant or not and holds one granted permission. isEnabled()
 * is steered by the calling uid set on ShadowBinder and by the package name mapped to that uid.
 * The same helper therefore answers differently as that mapping changes between calls.
 */
package security.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

    static void install(Application app, String name, boolean instant, String permission) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        if (instant) {
            // This private flag bit is what marks the package as an instant app; the instant case
            // relies on it alone.
            info.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        }
        // requestedPermissions and requestedPermissionsFlags are parallel arrays. Index 0 of the
        // flags marks the one requested permission as granted.
        info.requestedPermissions = new String[] {permission};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void instantAppAndPermissionChecksAnswerFromThePackageManager() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.instant", true, "android.permission.INTERNET");
        install(app, "com.example.installed", false, "android.permission.INTERNET");
        PackageHelper helper = new PackageHelper(app);

        // A call from another uid is looked up by that uid's package.
        ShadowBinder.setCallingUid(10123);
        // The name for uid 10123 is swapped between the two packages, so isEnabled must look the
        // package up again on each call. It is true only while the uid maps to the instant
        // package.
        shadowOf(app.getPackageManager()).setNameForUid(10123, "com.example.instant");
        assertTrue(helper.isEnabled());
        shadowOf(app.getPackageManager()).setNameForUid(10123, "com.example.installed");
        assertFalse(helper.isEnabled());
        // This process's own calls ask about this app, which is installed normally.
        ShadowBinder.setCallingUid(android.os.Process.myUid());
        assertFalse(helper.isEnabled());

        // INTERNET was requested and granted at install, so it comes back granted. CAMERA was
        // never requested, so it comes back denied rather than failing.
        assertEquals(PackageManager.PERMISSION_GRANTED,
                helper.checkPermission("android.permission.INTERNET", "com.example.installed"));
        assertEquals(PackageManager.PERMISSION_DENIED,
                helper.checkPermission("android.permission.CAMERA", "com.example.installed"));
    }
}
