/*
 * Covers ImgDetailActivity, which saves one image to the backgroundList folder under
 * PathConfig.ROOT_PATH. The first test reaches it from the second tab of MainActivity and checks
 * the file on disk and the media scan broadcast after the save. The second launches the activity
 * directly, checking that a missing url or a denied storage permission stops the save before
 * anything is written.
 */
package com.sylanor.fontapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.util.PathConfig;
import com.sylanor.moudle_square.activity.ImgDetailActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ImagesTest extends AppTest {

    @Test
    public void opensAnImageAndSavesIt() {
        MainActivity main = launchMain();
        main.tabs[1].performClick();
        RecyclerView grid = main.fragments[1].getView().findViewById(com.sylanor.moudle_square.R.id.rvsquars);
        // The grid fills only after its data arrives, so the click waits for a first child.
        waitUntil(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        ImgDetailActivity detail = started(ImgDetailActivity.class);
        // The saved file below carries the same last segment, 1.png, as this url.
        assertEquals("http://img.fontapp.example/images/1.png", detail.imgUrl);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.button.performClick();
        waitUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(PathConfig.ROOT_PATH + "/backgroundList/1.png");
        assertTrue(saved.length() > 0);
        // The scan broadcast is the last one sent, so the list is read from its end. Its data must
        // be the file Uri of the saved image.
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
    }

    @Test
    public void anEmptyAddressOrARefusedPermissionSavesNothing() {
        // The Intent has no url extra, so the click stops at the address check and toasts at once,
        // with no wait needed.
        ImgDetailActivity noUrl = launch(ImgDetailActivity.class, new Intent());
        noUrl.button.performClick();
        assertEquals("图片地址有误", ShadowToast.getTextOfLatestToast());

        // Clears the toast recorded above, so the null check below proves that this click showed
        // none.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDetailActivity refused = launch(ImgDetailActivity.class,
                new Intent().putExtra("url", "http://img.fontapp.example/images/2.png"));
        refused.button.performClick();
        idle();
        // A denied permission ends the click with no toast and no file.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(new File(PathConfig.ROOT_PATH + "/backgroundList/2.png").exists());
    }
}
