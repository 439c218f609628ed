/*
 * Shows one image by URL and lets the user save it into a local folder. initView reads the "url"
 * extra into imgUrl and displays it with Glide. The save button fetches a version JSON from a
 * fixed endpoint and passes the parsed bean to VersionChecker.checkUpdate. downLoadFile stores the
 * image under ROOT_PATH/backgroundList, named by the last URL segment. On success, notityImgs
 * triggers a media scan of that file and repeats the version check without a continuation.
 * progressDialog is shown when a download starts and dismissed on success or error.
 */
package com.sylanor.moudle_square.activity;

import com.google.gson.Gson;
import com.network.download.HttpClient;
import com.network.download.response.DownloadResponse;
import com.network.download.request.BaseRequest;
import com.network.download.request.DownloadRequest;
import com.network.download.callback.DownloadCallback;
import com.app.base.util.PathConfig;
import com.app.base.util.AppUtils;
import com.app.base.util.LogUtils;
import com.app.common.util.VersionChecker;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylanor.moudle_square.R;
import com.sylanor.mybase.activity.BaseActivity;
import com.sylanor.mybase.bean.GetWellComeBean;

import java.io.File;

@Route(path = "/module_square/activity/ImgDetailActivity")
public class ImgDetailActivity extends BaseActivity {

    public ImageView imageView;

    public Button button;

    public ProgressDialog progressDialog;

    /**
     * The empty default lets the save handler reject a screen opened without a URL.
     */
    public String imgUrl="";

    public ImageView ivBack;

    public TextView textView;

    @Override
    public int layout() {
        return R.layout.activity_img_detail;
    }

    @Override
    public void initData() {

    }



    @Override
    public void initView() {

        imageView=findViewById(R.id.iv_imgdetail);
        button=findViewById(R.id.btn_save_img);
        ivBack=findViewById(R.id.iv_public_back);

        progressDialog = new ProgressDialog(this);

        // Leaves imgUrl empty when the extra is missing or empty, so nothing is loaded and saving
        // is refused.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("url"))){

            imgUrl = getIntent().getStringExtra("url");
            Glide.with(this).load(imgUrl).into(imageView);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(imgUrl)) {
                    toast("图片地址有误");
                    return;
                }

                // When the check returns false, this click does nothing further.
                if (AppUtils.checkPermission(ImgDetailActivity.this)){

                    GetBuilder obtain = OkHttpUtils.get();
                    GetBuilder post = obtain.url("http://api.example/ziti-102.version");

                    post.build().execute(new StringCallback() {
                        @Override
                        public void onResponse(String string, int i) {

                            Log.e("http----->",""+string);

                            // Parse failures and exceptions from checkUpdate are only logged; the
                            // dialog is not yet shown, so none is left open.
                            try {
                                Gson gson = new Gson();
                                GetWellComeBean bean = gson.fromJson(string, GetWellComeBean.class);
                                // The download starts only when VersionChecker calls
                                // onContinue. This is the only place downLoadFile is reached from.
                                VersionChecker.checkUpdate(ImgDetailActivity.this, bean, true, true, new VersionChecker.OnContinueListener() {
                                    @Override
                                    public void onContinue() {

                                        downLoadFile();
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("http----->",""+e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
    }

    private void downLoadFile(){

        // Every finishing callback below dismisses this dialog.
        progressDialog.show();

        // Index 0 is used as the base URL and index 1 as the request path.
        final String[] urlparms=AppUtils.splitUrl(imgUrl);

        String[] split = imgUrl.split("/");
        final String fileName = split[split.length - 1];


        BaseRequest get = HttpClient.download(urlparms[1]);
        get.baseUrl(urlparms[0]);
        // The cast assumes HttpClient.download returns a DownloadRequest; any other type throws
        // ClassCastException here.
        DownloadRequest build = (DownloadRequest) get;
        build.savePath(PathConfig.ROOT_PATH);
        build.saveDir("backgroundList");
        build.saveName(fileName);
        // onComplete and a completed onResponse each run the same finishing steps: media scan,
        // dismiss and toast.
        build.execute(new DownloadCallback<DownloadResponse>() {
            @Override
            public void onComplete() {

                super.onComplete();
                notityImgs(fileName);
                progressDialog.dismiss();
                toast("下载完成");
            }

            @Override
            public void onError(int errorCode, String msg) {

                progressDialog.dismiss();
                toast("下载异常");

            }

            @Override
            public void onResponse(DownloadResponse response) {
                // Null or not yet completed responses are ignored here.
                if (response != null && response.isCompleted()) {
                    notityImgs(fileName);
                    progressDialog.dismiss();
                    toast("下载完成");
                }
            }
        });

    }

    private void notityImgs(final String filename){

        // The path must match savePath, saveDir and saveName in downLoadFile, that is ROOT_PATH +
        // "/backgroundList/" + filename, so the scan finds the saved file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        LogUtils.i("notity--->"+PathConfig.ROOT_PATH+"/backgroundList/"+filename);
        intent.setData(Uri.fromFile(new File(PathConfig.ROOT_PATH+"/backgroundList/"+filename)));
        sendBroadcast(intent);
        // A second version fetch; its checkUpdate gets false and a null listener, so it cannot
        // start another download.
        OkHttpRequestBuilder obtain = OkHttpUtils.get();
        obtain.url("http://api.example/ziti-102.version");
        ((GetBuilder) obtain).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String string, int i) {
                Log.e("http----->",""+string);

                try {
                    Gson gson = new Gson();
                    GetWellComeBean bean = gson.fromJson(string, GetWellComeBean.class);
                    VersionChecker.checkUpdate(ImgDetailActivity.this, bean, false, true, null);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("http----->",""+e.getMessage());
                }
            }
        });
    }
}
