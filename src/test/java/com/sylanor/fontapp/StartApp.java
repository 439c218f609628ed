/*
 * Renders the first screen under Robolectric's native graphics mode, which is what makes
 * screen.draw produce real pixels. It waits for the grid of the first font page to get children
 * and sleeps so the images can load. It then calls idle() and prints the screen's texts before
 * writing the drawn bitmap as a PNG.
 */
package com.sylanor.fontapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylanor.moudle_pair.fragment.PairFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches MainActivity with the stand-in server running, prints the
 * texts on the first screen and writes a PNG of it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        MainActivity main = launch(MainActivity.class, new Intent());
        View firstPage = ((PairFragment) main.fragments[0]).fragmentList.get(0).getView();
        RecyclerView grid = firstPage.findViewById(com.sylanor.moudle_pair.R.id.pair_rv);
        waitUntil(() -> grid.getChildCount() > 0);
        try {
            // let the preview images arrive
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            // An interrupt fails the run rather than saving a screenshot taken too early.
            throw new AssertionError(e);
        }
        idle();
        View screen = main.getWindow().getDecorView();
        System.out.println("First screen: " + texts(screen));
        // The bitmap takes the decor view's laid-out size. createBitmap throws on a zero width or
        // height, so the view must already be measured.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is resolved against the working directory and the target folder must exist, or
        // FileOutputStream throws. The stream is closed even when compress fails.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
