package com.sylanor.moudle_pair.activity;

import OooO0o0.OooO0oo.OooO00o.o00Ooo;
import OooO0o0.OooO0oo.OooO00o.o0OOO0o.OooO0OO_2;
import OooO0o0.OooO0oo.OooO00o.o0Oo0oo.OooO0O0;
import OooO0o0.OooO0oo.OooO00o.o0Oo0oo.OooO0o_2;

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

import com.app.common.util.CommonUtils;
import com.app.common.util.FilePaths;
import com.app.common.util.LogUtil;
import com.app.common.util.SharedPrefs;
import com.app.common.util.VersionChecker;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylanor.moudle_pair.R;
import com.sylanor.mybase.activity.BaseActivity;
import com.sylanor.mybase.bean.GetWellComeBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class FontDetailActivity extends BaseActivity {
    public Button button;

    public ImageView imageView;

    public ProgressDialog progressDialog;
    public String imgUrl;
    public ImageView ivBack;
    public boolean isFileExists;
    public TextView tvTitle;
    public String fontUrl;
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

        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            imgUrl = getIntent().getStringExtra("url");

            fontUrl = getIntent().getStringExtra("fontUrl");
            fileName = getIntent().getStringExtra("fileName");


            Glide.with(this)
                    .load(imgUrl)
                    .into(imageView);

        }

        button.setOnClickListener(new ButtonClickListener(FontDetailActivity.this));
    }

    @Override
    public void initData() {
        File fontFile = new File(FilePaths.ROOT_DIR + "/fontlist");
        if (fontFile.listFiles() != null) {
            File[] listFiles = fontFile.listFiles();
            for (File file : listFiles) {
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
        isFileExists = false;
        button.setText("下载字体");
    }


     final void downLoadFile(GetWellComeBean bean) {
        if (!isInFontDir(fileName)) {
            toast("下载异常");
            return;
        }
        progressDialog.show();

        // split[1] is the host part, split[0] the path part of the font url
        String[] split = CommonUtils.splitUrl(fontUrl);
        OooO0O0 request = o00Ooo.OooO0OO(split[1]);
        request.OooO00o(split[0]);
        OooO0o_2 downLoadFileBuilder = (OooO0o_2) request;
        downLoadFileBuilder.OooOOO0(FilePaths.ROOT_DIR);
        downLoadFileBuilder.OooOO0O("fontlist");
        downLoadFileBuilder.OooOO0o(fileName);

        downLoadFileBuilder.OooO0oo(new OooO0o0.OooO0oo.OooO00o.oo000o.OooO0O0<OooO0OO_2>() {
                    @Override
                    public void OooO00o() {
                        super.OooO00o();
                        toast("下载完成");
                        initData();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void OooO0O0(int taskId, String error) {
                        toast("下载异常");
                    }

                    @Override
                    public void OooO0Oo(OooO0OO_2 response) {
                        if (response != null && response.OooO00o()) {
                            toast("下载完成");
                            initData();
                            progressDialog.dismiss();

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
        if (!isInFontDir(fileName)) {
            return;
        }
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
                            if (check) {

                                VersionChecker.checkUpdate(FontDetailActivity.this, bean, true, true, new VersionChecker.OnContinueListener() {
                                    @Override
                                    public void onContinue() {
                                        String filePath = FilePaths.ROOT_DIR + "/fontlist/" + fileName;
                                        LogUtil.d("notity--->" + filePath);

                                        Typeface tf = Typeface.createFromFile(filePath);
                                        checkTvType(getContentView(), tf);
                                        OooOO0.OooO00o.OooO00o.OooO0OO_2.OooO0OO().OooO(tf);
                                        SharedPrefs.getInstance(FontDetailActivity.this).putString("fontConfig", filePath);

                                        toast("字体安装成功");
                                        VersionChecker.checkUpdate(FontDetailActivity.this, bean, false, true, null);
                                    }
                                });
                                return;
                            }
                            String filePath = FilePaths.ROOT_DIR + "/fontlist/" + fileName;
                            LogUtil.d("notity--->" + filePath);

                            Typeface tf = Typeface.createFromFile(filePath);
                            checkTvType(getContentView(), tf);
                            OooOO0.OooO00o.OooO00o.OooO0OO_2.OooO0OO().OooO(tf);
                            SharedPrefs.getInstance(FontDetailActivity.this).putString("fontConfig", filePath);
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

    private static boolean isInFontDir(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            File dir = new File(FilePaths.ROOT_DIR + "/fontlist").getCanonicalFile();
            File target = new File(dir, name).getCanonicalFile();
            return target.getPath().startsWith(dir.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


}
