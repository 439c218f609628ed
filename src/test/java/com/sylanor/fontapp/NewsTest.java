/*
 * Checks NewsDetailsActivity, which loads one news record by its id extra, and PairAdapter, which
 * lists records. The first test asks the test server for one existing id and one unknown id. The
 * second feeds the adapter records parsed with Gson and uses no server.
 */
package com.sylanor.fontapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylanor.moudle_pair.activity.NewsDetailsActivity;
import com.sylanor.moudle_pair.adapter.PairAdapter;
import com.sylanor.moudle_pair.bean.NewsBean;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewsTest extends AppTest {

    @Test
    public void showsTheRecordOrTheServersMessage() {
        NewsDetailsActivity news = launch(NewsDetailsActivity.class, new Intent().putExtra("id", "1"));
        // The title is set only when the record arrives, so the test waits for any text. It then
        // checks the body handed to the web view through loadDataWithBaseURL.
        waitUntil(() -> news.tvTitle.getText().length() > 0);
        assertEquals("新字体上线", news.tvTitle.getText().toString());
        assertEquals("<p>五款新字体已经上线。</p>", shadowOf(news.webview).getLastLoadDataWithBaseURL().data);

        // The server holds no record for this id, and the activity shows the server's message as a
        // toast.
        launch(NewsDetailsActivity.class, new Intent().putExtra("id", "99"));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("资讯不存在: 99", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdapterShowsTitleAndGame() {
        MainActivity main = launchMain();
        // The records hold only title and game. The adapter appends a fixed time text to the game,
        // as the expected texts show.
        NewsBean bean = new Gson().fromJson("{\"records\":[{\"title\":\"一\",\"game\":\"甲\"},{\"title\":\"二\",\"game\":\"乙\"}]}", NewsBean.class);
        PairAdapter adapter = new PairAdapter();
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        ((FrameLayout) main.findViewById(R.id.fl_content)).addView(list, 0);
        adapter.setNewData(bean.getRecords());
        // idle() runs the pending layout before the texts are read.
        idle();
        assertEquals(Arrays.asList("一", "甲   今天", "二", "乙   今天"), texts(list));
    }
}
