/*
 * Base class for app tests under Robolectric. Before each test it empties the app's root folder
 * and starts a local server as the proxy. After each test it tears down every screen it opened,
 * stops the server and resets the router. Subclasses start the main screen with launchMain, follow
 * screens the app opens with started, drive the main thread with idle or waitUntil, and read what
 * is shown with texts.
 */
package com.sylanor.fontapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.util.PathConfig;
import com.sylanor.moudle_pair.fragment.PairFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppServer;

/**
 * Runs the app under Robolectric against the stand-in server, as the start command does. Screens
 * that the app starts are brought up from the intents it sent; all are closed after each test, and
 * the router is reset so that the next test's application starts it afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppServer server;
    /**
     * Every controller that launch created, in order, so stopAll can tear them down newest first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // Clears any files a previous test left under the root path, so each test starts with
        // none.
        deleteTree(new File(PathConfig.ROOT_PATH));
        server = AppServer.start().useAsProxy();
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a missing folder or a plain file, which then has no children to
        // delete.
        for (File child : children == null ? new File[0] : children) {
            deleteTree(child);
        }
        // Runs only after the children are gone, because a folder that still has entries is not
        // deleted.
        file.delete();
    }

    @After
    public void stopAll() {
        // Newest first; screens the test already destroyed are skipped, so their lifecycle is not
        // driven again.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        server.stop();
        ARouter.openDebug();
        // openDebug is called before destroy, and the next test's application then builds the
        // router afresh.
        ARouter.getInstance().destroy();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start and resume, so the returned activity is on screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The main screen once the grid of the first font tab is filled. */
    protected MainActivity launchMain() {
        MainActivity main = launch(MainActivity.class, new Intent());
        RecyclerView grid = firstFontPage(main).findViewById(com.sylanor.moudle_pair.R.id.pair_rv);
        // Waits until the grid, which is filled from a network answer, has two item views.
        waitUntil(() -> grid.getChildCount() == 2);
        return main;
    }

    protected static View firstFontPage(MainActivity main) {
        // The main screen's first fragment is a PairFragment, and its first page is the first font
        // tab.
        return ((PairFragment) main.fragments[0]).fragmentList.get(0).getView();
    }

    /** The screen that the app started last, which must be of this type. */
    protected <T extends Activity> T started(Class<T> type) {
        // Runs pending main-thread work first, so any start the app posted has already happened.
        idle();
        // Takes the intent off Robolectric's list of started activities, so a second call sees the
        // one after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (network answers arrive on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall time, checked with 20 ms sleeps between runs of the main thread.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last run
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the text views under v that are on the screen, in layout order. */
    protected static List<String> texts(View v) {
        idle();
        List<String> out = new ArrayList<>();
        collectTexts(v, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // A view that is not visible contributes nothing, and neither does its subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text view counts only if part of it lies in the visible window area; one off screen is
        // left out.
        if (v instanceof TextView && v.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
