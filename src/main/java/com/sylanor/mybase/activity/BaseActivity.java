/*
 * Base for screens. onCreate injects ARouter extras, configures the window and status bar, and
 * inflates layout() as mRootView. It then registers with EventBus, ButterKnife and AppManager, and
 * finally calls initView and then initData. A font file path stored under "fontConfig" is applied
 * at creation, and any Typeface posted on EventBus is applied to every TextView in mRootView.
 * onDestroy undoes the three registrations.
 */
package com.sylanor.mybase.activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.util.AppManager;
import com.app.base.util.LogUtils;
import com.app.base.util.SpUtils;
import com.app.base.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    public View mRootView;
    public Unbinder mUnbinder;
    /**
     * Set by ARouter injection from the "bundle" extra; null when none was passed.
     */
    public Bundle bundle;

    @LayoutRes
    public abstract int layout();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入ARouter参数
        ARouter.getInstance().inject(this);
        Log.e("onCreate", "savedInstanceState:" + savedInstanceState);

        //不限制屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        //没有标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        //强制非全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Called with true, so on API 21 and later the layout extends under a transparent status
        // bar with dark status icons.
        setTranslucentStatus(true);

        // Inflated separately so mRootView is the exact tree later walked for font changes.
        mRootView = getContentView();
        setContentView(mRootView);

        //注册事件
        EventBus.getDefault().register(this);
        //绑定control
        mUnbinder = ButterKnife.bind(this);
        //加入Activity管理
        AppManager.getInstance().addActivity(this);

        // Runs after setContentView and ButterKnife.bind, so views exist when initView runs.
        onActivityCreated();

        //设置字体
        String fontConfig = SpUtils.getInstance(BaseActivity.this)
                .getString("fontConfig", "");
        // The empty default means no custom font is applied.
        if (!fontConfig.isEmpty()) {
            Typeface typeface = Typeface.createFromFile(fontConfig);
            checkTvType(mRootView, typeface);
        }
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * 设置TextView字体，用于动态更新Tv字体
     */
    private void setTextViewType(View v, Typeface tf) {
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            LogUtils.d("tv--->" + tv.getText().toString());
            // Keeps the view's current bold or italic style, or NORMAL when it has no typeface.
            tv.setTypeface(tf, tv.getTypeface() != null ? tv.getTypeface().getStyle() : Typeface.NORMAL);
        }
    }

    /**
     * 递归遍历子view修改字体
     *
     * @return 处理过的非容器view数量
     */
    public int checkTvType(View v, Typeface typeface) {
        // Counts leaf views, not only TextViews. For example, a FrameLayout holding a TextView and
        // a LinearLayout with two Buttons returns 1 + 2 = 3. An empty ViewGroup returns 0.
        if (v == null)
            return 0;
        if (v instanceof ViewGroup) {
            // v是容器，需要递归遍历
            int count = 0;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View childView = ((ViewGroup) v).getChildAt(i);
                if (childView instanceof ViewGroup) {
                    // Recurses once per nesting level of ViewGroups.
                    count += checkTvType(((ViewGroup) v).getChildAt(i),
                            typeface);
                } else {
                    setTextViewType(childView, typeface);
                    count++;
                }
            }
            return count;
        } else {
            setTextViewType(v, typeface);
            return 1;
        }
    }

    /**
     * 获取当前显示view
     */
    public View getContentView() {
        // With a null parent the layout root's own LayoutParams are dropped, and attachToRoot has
        // no effect.
        return LayoutInflater.from(BaseActivity.this).inflate(layout(), null, true);
    }

    /**
     * 分发事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // EventBus.register in onCreate needs at least one @Subscribe method on the class. Every
        // event type reaches this method, but only a Typeface is acted on, on the main thread
        // because it changes views.
        if (event instanceof Typeface) {
            Typeface typeface = (Typeface) event;
            Log.d("baseActivity--->", "checkTvType");
            // Guards events that arrive before mRootView is assigned.
            if (null != mRootView) {
                checkTvType(mRootView, typeface);
            }
        }
    }

    /**
     * 应用创建后
     */
    private void onActivityCreated() {
        // initView runs before initData, so initData can use views found in initView.
        initView();
        initData();
    }

    public void toast(String s) {
        ToastUtils.show(s);
    }

    /**
     * 开启service
     */
    public void startService(Class c) {
        Intent intent = new Intent(this, c);
        // Calls the platform startService(Intent), not this overload.
        startService(intent);
    }

    /**
     * 传值开启service
     */
    public void startService(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle)
            intent.putExtras(bundle);
        startService(intent);
    }

    /**
     * 通过ARouter跳转页面
     *
     * @param path 路由路径
     */
    public void startActivity(String path, Bundle bundle) {
        // An empty path does nothing. The else binds to the inner if, so a null or empty bundle
        // navigates without extras.
        if (!TextUtils.isEmpty(path))
            if (bundle != null && !bundle.isEmpty()) {
                Postcard postcard = ARouter.getInstance()
                        .build(path);
                postcard.with(bundle);
                postcard.navigation();
            } else
                ARouter.getInstance()
                        .build(path)
                        .navigation();
    }

    public void showKeyboard(View mEditTextView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditTextView, 0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View mEditTextView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the given view's window token to hide the keyboard.
            imm.hideSoftInputFromWindow(mEditTextView.getWindowToken(), 0);
        }
    }

    /**
     * 生成状态栏
     *
     * @param statusBarColor 状态栏颜色
     */
    private void setupStatusBarView(Activity activity, ViewGroup decorView, int statusBarColor) {
        // Inserts a colored view of status-bar height at index 0 of the content view, which moves
        // the page root to index 1.
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        decorView.addView(statusBarView, 0, layoutParams);
        statusBarView.setBackgroundColor(statusBarColor);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform dimen; it stays 0 when the resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取顶层的decorView
     */
    public View getDecorView() {
        return getWindow().getDecorView();
    }

    /**
     * 设置状态栏颜色 兼容全面屏遮挡
     *
     * @param statusColor 状态栏颜色
     * @param transBar    是否使用浅色状态栏
     */
    public void setStatusBarColor(int statusColor, boolean transBar) {
        // After the status-bar view is inserted, child 1 is the page (or a DrawerLayout's first
        // child), and its top margin is set to the status-bar height. The cast requires that view
        // to have MarginLayoutParams.
        setTranslucentStatus(transBar);
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        setupStatusBarView(this, decorView, statusColor);

        View view = decorView.getChildAt(1);
        if (view instanceof DrawerLayout) {
            view = ((DrawerLayout) view).getChildAt(0);
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * 不带渐变的更改状态栏颜色
     *
     * @param statusColor 状态栏颜色
     * @param transBar    是否使用浅色状态栏
     */
    public void changeStatusBarColor(int statusColor, boolean transBar) {
        setTranslucentStatus(transBar);
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        // Child 0 is the inserted status-bar view only if setStatusBarColor ran before; otherwise
        // this recolors the page root itself.
        decorView.getChildAt(0).setBackgroundColor(statusColor);
    }

    /**
     * 隐藏状态栏
     */
    public void hideStatusBarView() {
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        // Expects the layout made by setStatusBarColor: it hides child 0 and removes child 1's top
        // margin.
        decorView.getChildAt(0).setVisibility(View.GONE);
        View view = decorView.getChildAt(1);
        if (view instanceof DrawerLayout) {
            view = ((DrawerLayout) view).getChildAt(0);
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
    }

    /**
     * 设置透明状态栏
     *
     * @param translucent 是否使用浅色状态栏（深色状态栏文字）
     */
    public void setTranslucentStatus(boolean translucent) {
        // API 21 and later use a transparent status-bar color and set the system UI flags, which
        // replace any earlier flags; KitKat only adds the translucent flag; older versions are
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (translucent) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDestroy() {
        // Reverses onCreate's ButterKnife, AppManager and EventBus registrations.
        super.onDestroy();
        //解绑control
        mUnbinder.unbind();
        //移出Activity管理
        AppManager.getInstance().removeActivity(this);
        //注销事件
        EventBus.getDefault().unregister(this);
    }
}
