/*
 * Shows a font preview image and one button that either downloads the font into ROOT_PATH/fontlist
 * or installs it. initView reads the "url", "fontUrl" and "fileName" extras and attaches
 * ButtonClickListener. initData scans the font directory to set isFileExists and the button label,
 * and runs again after each download so the button switches to install. downLoadFile is reached
 * only through the version-check chain of VersionCheckCallback, DialogConfirmListener and
 * RedownloadListener. installFont fetches the version JSON again, loads the file as a Typeface,
 * posts it on the EventBus and saves its path under "fontConfig".
 */
package com.sylanor.moudle_pair.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.util.AppUtils;
import com.app.base.util.LogUtils;
import com.app.base.util.PathConfig;
import com.app.base.util.SpUtils;
import com.app.common.util.VersionChecker;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.network.download.HttpClient;
import com.network.download.callback.DownloadCallback;
import com.network.download.request.BaseRequest;
import com.network.download.request.DownloadRequest;
import com.network.download.response.DownloadResponse;
import com.sylanor.moudle_pair.R;
import com.sylanor.mybase.activity.BaseActivity;
import com.sylanor.mybase.bean.GetWellComeBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/modulePair/pair/FontDetailActivity")
public class FontDetailActivity extends BaseActivity {
    public Button button;

    public ImageView imageView;

    public ProgressDialog progressDialog;
    /**
     * Preview image address; VersionCheckCallback also hands it to TipDialog.
     */
    public String imgUrl;
    public ImageView ivBack;
    /**
     * True when a file in the fontlist directory matches fileName; it decides whether the button
     * installs or downloads.
     */
    public boolean isFileExists;
    public TextView tvTitle;
    /**
     * Full download address, which downloadFile splits with AppUtils.splitUrl into base URL and
     * path.
     */
    public String fontUrl;
    /**
     * Name the download is saved under; initData matches against it and isInFontDir checks it
     * before both download and install.
     */
    public String fileName;

    @Override
    public int layout() {
        return R.layout.activity_font_detail;
    }

    @Override
    public void initView() {
        imageView = (ImageView) findViewById(R.id.iv_font);
        button = (Button) findViewById(R.id.btn_save);
        progressDialog = new ProgressDialog(this);
        ivBack = (ImageView) findViewById(R.id.iv_public_back);
        tvTitle = (TextView) findViewById(R.id.tv_public_title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FontDetailActivity.this.finish();
            }
        });
        tvTitle.setText("字体");

        // The other extras are read only when "url" is present. Without it, fontUrl and fileName
        // stay null and isInFontDir rejects both download and install.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            imgUrl = getIntent().getStringExtra("url");

            fontUrl = getIntent().getStringExtra("fontUrl");
            fileName = getIntent().getStringExtra("fileName");


            Glide.with(this)
                    .load(imgUrl)
                    .into(imageView);

        }

        // The button listener is attached even when no extras arrived.
        button.setOnClickListener(new ButtonClickListener(FontDetailActivity.this));
    }

    @Override
    public void initData() {
        // Matching uses contains, so with fileName "a.ttf" an existing file named "ba.ttf" also
        // counts as present.
        File fontFile = new File(PathConfig.ROOT_PATH + "/fontlist");
        // listFiles returns null when the directory does not exist or cannot be read.
        if (fontFile.listFiles() != null) {
            File[] listFiles = fontFile.listFiles();
            for (File file : listFiles) {
                // The first match switches the button to install mode and returns early.
                if (file.getName().contains(fileName)) {
                    isFileExists = true;
                    button.setText("安装字体");
                    return;
                }
            }

        } else {
            isFileExists = false;
            button.setText("下载字体");
        }
        // Reached when no file matched, leaving the button in download mode.
        isFileExists = false;
        button.setText("下载字体");
    }


     final void downLoadFile(GetWellComeBean bean) {
        // The name is checked before the progress dialog shows, so a rejected name only produces a
        // toast.
        if (!isInFontDir(fileName)) {
            toast("下载异常");
            return;
        }
        progressDialog.show();

        // split[0] is the base URL, split[1] the path of the font url
        String[] split = AppUtils.splitUrl(fontUrl);
        // split[1] is the path requested, and split[0] becomes the base URL.
        BaseRequest request = HttpClient.download(split[1]);
        request.baseUrl(split[0]);
        DownloadRequest downLoadFileBuilder = (DownloadRequest) request;
        // The file lands at ROOT_PATH/fontlist/fileName, the same place initData scans and
        // installFont loads from.
        downLoadFileBuilder.savePath(PathConfig.ROOT_PATH);
        downLoadFileBuilder.saveDir("fontlist");
        downLoadFileBuilder.saveName(fileName);

        downLoadFileBuilder.execute(new DownloadCallback<DownloadResponse>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        toast("下载完成");
                        initData();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(int taskId, String error) {
                        toast("下载异常");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(DownloadResponse response) {
                        // Only a completed response acts; other responses are ignored.
                        if (response != null && response.isCompleted()) {
                            toast("下载完成");
                            initData();
                            progressDialog.dismiss();

                            // The usage-statement dialog appears only when VersionChecker reports
                            // that no update is needed for this bean.
                            boolean check = VersionChecker.needUpdate(FontDetailActivity.this, bean);
                            if (!check) {
                                new AlertDialog.Builder(FontDetailActivity.this)
                                        .setTitle("下载成功")
                                        .setMessage("使用声明:本应用内所提供文字仅供App内部使用以及欣赏学习交流，不可商用。")
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick( DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();

                                            }
                                        }).create().show();
                            }
                        }
                    }
                }


        );

    }

     final void installFont() {
        // The font should already be downloaded; the name check guards the file path built below.
        if (!isInFontDir(fileName)) {
            return;
        }
        // The version JSON is fetched again on every install, independent of the fetch made before
        // downloading.
        OkHttpUtils.get()
                .url("http://api.fontapp.example/ziti-102.version")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String s, int i) {
                        final GetWellComeBean bean;
                        Log.e("http----->", "" + s);
                        try {
                            Gson gson = new Gson();
                            bean = gson.fromJson(s, GetWellComeBean.class);
                            boolean check = VersionChecker.needUpdate(FontDetailActivity.this, bean);
                            // When an update is needed, the font is applied only once
                            // VersionChecker calls onContinue, and checkUpdate then runs again
                            // with false as its third argument. Otherwise the font is applied at
                            // once below.
                            if (check) {

                                VersionChecker.checkUpdate(FontDetailActivity.this, bean, true, true, new VersionChecker.OnContinueListener() {
                                    @Override
                                    public void onContinue() {
                                        String filePath = PathConfig.ROOT_PATH + "/fontlist/" + fileName;
                                        LogUtils.d("notity--->" + filePath);

                                        Typeface tf = Typeface.createFromFile(filePath);
                                        // checkTvType applies the face to this screen's views, the
                                        // EventBus post lets subscribers switch, and the saved
                                        // path is what MeFragment later resets to an empty string.
                                        checkTvType(getContentView(), tf);
                                        EventBus.getDefault().post(tf);
                                        SpUtils.getInstance(FontDetailActivity.this).putString("fontConfig", filePath);

                                        toast("字体安装成功");
                                        VersionChecker.checkUpdate(FontDetailActivity.this, bean, false, true, null);
                                    }
                                });
                                return;
                            }
                            String filePath = PathConfig.ROOT_PATH + "/fontlist/" + fileName;
                            LogUtils.d("notity--->" + filePath);

                            // If the font file cannot be loaded, the catch below only logs, so no
                            // success toast appears.
                            Typeface tf = Typeface.createFromFile(filePath);
                            checkTvType(getContentView(), tf);
                            EventBus.getDefault().post(tf);
                            SpUtils.getInstance(FontDetailActivity.this).putString("fontConfig", filePath);
                            toast("字体安装成功");

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("http----->", "" + e.getMessage());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                });

    }

    /**
     * Resolves the directory and the candidate with getCanonicalFile, which collapses ".." and
     * symbolic links, then requires the candidate to sit strictly below the directory. For
     * "../x.ttf" the target resolves to ROOT_PATH/x.ttf, which lacks the "fontlist" prefix plus
     * separator, so the result is false. The separator suffix also rejects a sibling directory
     * such as "fontlist2", and "." resolves to the directory itself, which fails too. Empty or
     * null names, and I/O errors, also give false.
     */
    private static boolean isInFontDir(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            File dir = new File(PathConfig.ROOT_PATH + "/fontlist").getCanonicalFile();
            File target = new File(dir, name).getCanonicalFile();
            return target.getPath().startsWith(dir.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


}
