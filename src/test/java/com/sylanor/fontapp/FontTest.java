/*
 * Drives the font screens end to end. Each test opens MainActivity and clicks the first cell of
 * the first font page to reach FontDetailActivity, then clicks that screen's single button, which
 * first downloads and later installs the font file. All tests share the font field, the file the
 * download must write under PathConfig.ROOT_PATH. They steer the download through the storage
 * permission granted or denied on the application and through the test server. Steps finish after
 * the click, so checks wait on a button label or a toast, and the applied font is read back
 * through Robolectric's ShadowTypeface.
 */
package com.sylanor.fontapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.util.PathConfig;
import com.app.base.util.SpUtils;
import com.app.common.dialog.TipDialog;
import com.sylanor.moudle_pair.activity.FontDetailActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

public class FontTest extends AppTest {

    /**
     * The first font of the list is expected to land here. Whether this file exists is how the
     * other tests prove that nothing was written.
     */
    private final File font = new File(PathConfig.ROOT_PATH + "/fontlist/shoushu1.ttf");

    /**
     * Clicks the first child of the font grid, so the grid must already hold at least one cell; on
     * an empty grid getChildAt(0) gives null and the click throws.
     */
    private FontDetailActivity openFirstFont(MainActivity main) {
        RecyclerView grid = firstFontPage(main).findViewById(com.sylanor.moudle_pair.R.id.pair_rv);
        grid.getChildAt(0).performClick();
        return started(FontDetailActivity.class);
    }

    /**
     * Sets the permission on the application's shadow. It must be called before the button is
     * clicked, because the click is where the activity checks it.
     */
    private static void grantStorage(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Reads the family name Robolectric recorded when the typeface was made. For a font created
     * from a file that name is the file's path, so callers match it with endsWith on the file
     * name.
     */
    private static String fontOf(TextView view) {
        Typeface typeface = view.getTypeface();
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void downloadsTheFontThenInstallsItAndTheMeTabRestoresTheDefault() {
        MainActivity main = launchMain();
        FontDetailActivity detail = openFirstFont(main);
        // The screen opens with the download label; the same button later shows the install label.
        assertEquals("字体", detail.tvTitle.getText().toString());
        assertEquals("下载字体", detail.button.getText().toString());

        // Granting before the click lets the download start; with the permission denied the click
        // only asks for it, as the second test shows.
        grantStorage(true);
        detail.button.performClick();
        // The label switches once the download has written the file. The size check then requires
        // more than 10,000 bytes, so a nearly empty file fails.
        waitUntil(() -> "安装字体".contentEquals(detail.button.getText()));
        assertTrue(font.length() > 10_000);

        // The second click on the same button installs. The path is saved under fontConfig, and
        // the font goes both to this title and to the tabs of MainActivity, which is still alive
        // behind the detail screen.
        detail.button.performClick();
        waitUntil(() -> "字体安装成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(font.getPath(), SpUtils.getInstance(main).getString("fontConfig", ""));
        assertTrue(fontOf(detail.tvTitle).endsWith("shoushu1.ttf"));
        assertTrue(fontOf(main.tabs[0]).endsWith("shoushu1.ttf"));

        // the next start applies the saved font again
        MainActivity again = launchMain();
        assertTrue(fontOf(again.tabs[1]).endsWith("shoushu1.ttf"));

        // Tab 2 is the me page. Its restore row opens a confirm dialog, and the test clears the
        // font through that dialog's negative button, then calls idle() before checking.
        again.tabs[2].performClick();
        again.findViewById(com.sylanor.moudle_me.R.id.llHuifuziti).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Restoring writes an empty string rather than removing the key, which is why the read
        // passes null as its default: a removed key would give null and fail here.
        assertEquals("", SpUtils.getInstance(main).getString("fontConfig", null));
        // Restored tabs get Typeface.DEFAULT itself. The next check wraps fontOf in String.valueOf
        // because the default typeface may carry no family name, and endsWith on null would throw.
        assertSame(Typeface.DEFAULT, again.tabs[1].getTypeface());
        // with the saved path empty, a start keeps the default font
        assertFalse(String.valueOf(fontOf(launchMain().tabs[1])).endsWith("shoushu1.ttf"));
    }

    @Test
    public void nothingIsDownloadedWithoutThePermissionOrTheServer() {
        // The permission is not granted in this test before the first click, so that click meets a
        // denied permission.
        FontDetailActivity detail = openFirstFont(launchMain());
        grantStorage(false);
        detail.button.performClick();
        idle();
        // A denied click makes the activity request the permission, and the request is read back
        // from the activity's shadow; the file must still be absent.
        assertTrue(shadowOf(detail).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertFalse(font.exists());

        // with the server down the version request fails, and the download after it too
        grantStorage(true);
        // With the server stopped the first request fails. The activity must then toast its error,
        // close the progress dialog and show the download label again.
        server.stop();
        detail.button.performClick();
        waitUntil(() -> "下载异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.progressDialog.isShowing());
        assertFalse(font.exists());
        assertEquals("下载字体", detail.button.getText().toString());
    }

    @Test
    public void aNewerVersionAsksFirstAndIsAskedOnce() {
        // the app installed is older than the server's version notice
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.sylanor.fontapp").versionCode = 0;
        // versionCode 0 is set above on the package info Robolectric hands out, so the server's
        // version counts as newer and the click shows a TipDialog first.
        FontDetailActivity detail = openFirstFont(launchMain());
        grantStorage(true);
        detail.button.performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestDialog() instanceof TipDialog);
        // While the dialog is unanswered nothing is written.
        assertFalse(font.exists());

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button lets the download go on. Once it ends, the latest dialog is the
        // success dialog rather than a second TipDialog.
        waitUntil(() -> "安装字体".contentEquals(detail.button.getText()));
        assertTrue(font.exists());
        // the notice is handled now: the download ends with the usage statement
        assertEquals("下载成功", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }
}
