/*
 * Shows one news item. initData sends the "id" intent extra to the "gaming/detail" endpoint
 * through HttpManager. On success the title goes into the TextView and the HTML content into the
 * WebView; on error only the message is shown as a toast. No presenter is created.
 */
package com.sylanor.moudle_pair.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.app.common.model.BaseResponse;
import com.app.base.mvp.BasePresenter;
import com.app.base.util.LogUtils;
import com.app.common.net.HttpCallback;
import com.app.common.net.HttpManager;
import com.sylanor.moudle_pair.R;
import com.sylanor.moudle_pair.bean.NewsDetailBean;
import com.sylanor.mybase.activity.MVPBaseActivity;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailsActivity extends MVPBaseActivity {
    public TextView tvTitle;

    public WebView webview;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int layout() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {
        tvTitle=findViewById(R.id.tv_detail_title);
        webview=findViewById(R.id.tv_detail_content);
    }

    @Override
    public void initData() {
        String id= getIntent().getStringExtra("id");
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" puts the string "null" into the map when the extra is missing,
        // instead of a null value.
        params.put("id", "" + id);
        HttpManager.getInstance().request( "gaming/detail", params, new HttpCallback<BaseResponse<NewsDetailBean>>() {
            @Override
            public void onError(int errorCode, String message) {
                toast(message);
            }
            @Override
            public void onSuccess(BaseResponse<NewsDetailBean> response) {
                LogUtils.d("title---->"+response.getData().getTitle());
                tvTitle.setText(response.getData().getTitle());
                // With a null base URL the HTML loads without an origin, so relative links and
                // image paths in the content have nothing to resolve against.
                webview.loadDataWithBaseURL(null, response.getData().getContent(), "text/html", "utf-8", null);
            }
        });
    }


}
