/*
 * Opens each row of the me tab and checks the screen it starts: web pages for agreement and
 * privacy, FankuiActivity with a row-specific title for feedback and contact, and
 * AboutOurActivity. The main field is set once by the test and read by open and backToMe. The me
 * tab must therefore be shown before the first open.
 */
package com.sylanor.fontapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sylanor.moudle_me.R;
import com.sylanor.moudle_me.activity.AboutOurActivity;
import com.sylanor.moudle_me.activity.FankuiActivity;
import com.sylanor.mybase.activity.WebActivity;

import org.junit.Test;

public class MeTabTest extends AppTest {

    private MainActivity main;

    /**
     * Finds the row by id anywhere in the main activity's view tree, clicks it and returns the
     * activity that click started.
     */
    private <T extends Activity> T open(int row, Class<T> screen) {
        main.findViewById(row).performClick();
        return started(screen);
    }

    /**
     * Back must finish the opened screen and leave the me fragment visible, so every row is opened
     * from the same state.
     */
    private void backToMe(Activity screen) {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(View.VISIBLE, main.fragments[2].getView().getVisibility());
    }

    @Test
    public void eachRowOpensItsScreen() {
        main = launchMain();
        main.tabs[2].performClick();

        // The loaded url carries the app's package as a query parameter.
        WebActivity agreement = open(R.id.llYongHuXieYi, WebActivity.class);
        assertEquals("http://www.fontapp.example/agreement.html?package=com.sylanor.fontapp",
                shadowOf(agreement.webView).getLastLoadedUrl());
        backToMe(agreement);
        WebActivity privacy = open(R.id.llYinSiZhengCe, WebActivity.class);
        assertEquals("http://www.fontapp.example/privacy.html?package=com.sylanor.fontapp",
                shadowOf(privacy.webView).getLastLoadedUrl());
        backToMe(privacy);

        // Feedback and contact share FankuiActivity; only the title differs between them.
        FankuiActivity feedback = open(R.id.llYiJianFanKui, FankuiActivity.class);
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_public_title)).getText().toString());
        backToMe(feedback);
        FankuiActivity contact = open(R.id.llLianXiWoMen, FankuiActivity.class);
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.tv_public_title)).getText().toString());
        backToMe(contact);

        AboutOurActivity about = open(R.id.llGuanYuWoMen, AboutOurActivity.class);
        // Compares the whole list of texts on the about screen, so any extra text view breaks the
        // match.
        assertEquals("[字体大全, 版本 1.0]", texts(about.getWindow().getDecorView()).toString());
        backToMe(about);
    }
}
