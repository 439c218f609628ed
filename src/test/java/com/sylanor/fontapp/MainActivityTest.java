/*
 * Checks what MainActivity shows on each of its three tabs, and that recreating it does not stack
 * extra fragments. The tabs share fl_content, and a tab click hides the previous fragment's view
 * (GONE) rather than removing it. That is why the first test can keep views from earlier tabs and
 * check their visibility later.
 */
package com.sylanor.fontapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylanor.moudle_pair.fragment.PairFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {

    @Test
    public void eachTabShowsItsContent() {
        MainActivity main = launch(MainActivity.class, new Intent());
        PairFragment pair = (PairFragment) main.fragments[0];
        View fonts = pair.getView();
        View firstPage = pair.fragmentList.get(0).getView();
        RecyclerView fontGrid = firstPage.findViewById(com.sylanor.moudle_pair.R.id.pair_rv);
        // The first font page holds two fonts. The wait is for both cells because the items arrive
        // after their request.
        waitUntil(() -> fontGrid.getChildCount() == 2);
        // The tab strip's labels are found by climbing two parents up from tv_shouxie and
        // collecting every text below that view.
        assertEquals(Arrays.asList("手书", "手写", "卡通", "圆体", "海报体"), texts((View) pair.tv_shouxie.getParent().getParent()));
        assertEquals(Arrays.asList("手书1", "手书2"), texts(firstPage));

        main.tabs[1].performClick();
        assertEquals(View.GONE, fonts.getVisibility());
        View images = main.fragments[1].getView();
        RecyclerView imageGrid = images.findViewById(com.sylanor.moudle_square.R.id.rvsquars);
        // Five children: four image cells plus a footer, which the adapter counts as an item as
        // well.
        waitUntil(() -> imageGrid.getChildCount() == 5);
        // four images, then the footer over the whole row
        assertEquals(5, imageGrid.getAdapter().getItemCount());
        // Only the footer's text is found; the image cells show none.
        assertEquals(Arrays.asList("我是有底线的..."), texts(images));

        main.tabs[2].performClick();
        assertEquals(Arrays.asList("恢复默认字体", "用户协议", "意见反馈", "联系我们", "隐私政策", "关于我们"),
                texts(main.fragments[2].getView()));
        assertTrue(images.getVisibility() == View.GONE);
    }

    @Test
    public void aRecreatedMainScreenKeepsOneFragmentATab() {
        // setup() runs the activity up to resumed, and recreate() then destroys and rebuilds it.
        // The checks below require exactly three children in fl_content, one per tab, with one of
        // them visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        controller.recreate();
        ViewGroup content = controller.get().findViewById(R.id.fl_content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            shown += content.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(3, content.getChildCount());
        assertEquals(1, shown);
        // Tears the controller down so the activity does not outlive the test.
        controller.pause().stop().destroy();
    }
}
