/*
 * Builds the "me" screen. onViewCreated binds six row layouts from the inflated root view and
 * sends all their clicks to this fragment's onClick, which branches on the clicked view's id. One
 * row asks for confirmation, then posts the default Typeface on the EventBus and blanks the saved
 * "fontConfig" preference. Two rows open web pages through WebActivity, and the rest navigate by
 * ARouter path. The feedback screen serves two rows, told apart by an int "type" extra.
 */
package com.sylanor.moudle_me.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.mvp.BasePresenter;
import com.app.base.util.SpUtils;
import com.app.common.util.CommonUtils;
import com.sylanor.moudle_me.R;
import com.sylanor.mybase.activity.WebActivity;
import com.sylanor.mybase.fragment.MVPBaseFragment;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends MVPBaseFragment implements View.OnClickListener {
    public LinearLayout llHuifuziti;

    public LinearLayout llYonghuXieyi;

    public LinearLayout llYiJianFanKui;

    public LinearLayout llLianXiWoMen;

    public LinearLayout llYinsiZhengCe;

    public LinearLayout llGuanYuWoMen;

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so no presenter backs this screen.
        return null;
    }

    @Override
    public int layout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onViewCreated() {
        // The lookups rely on mRootView already holding the layout from layout(); an id missing
        // from fragment_me gives null, and the setOnClickListener calls below would then throw.
        llHuifuziti=mRootView.findViewById(R.id.llHuifuziti);
        llYonghuXieyi=mRootView.findViewById(R.id.llYongHuXieYi);
        llYiJianFanKui=mRootView.findViewById(R.id.llYiJianFanKui);
        llLianXiWoMen=mRootView.findViewById(R.id.llLianXiWoMen);
        llYinsiZhengCe=mRootView.findViewById(R.id.llYinSiZhengCe);
        llGuanYuWoMen=mRootView.findViewById(R.id.llGuanYuWoMen);

        // All six rows share this fragment as their listener, so a new row needs both a binding
        // here and a branch in onClick.
        llHuifuziti.setOnClickListener(this);
        llYonghuXieyi.setOnClickListener(this);
        llYiJianFanKui.setOnClickListener(this);
        llLianXiWoMen.setOnClickListener(this);
        llYinsiZhengCe.setOnClickListener(this);
        llGuanYuWoMen.setOnClickListener(this);

        initData();
    }

    private void initData() {

    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id; an id that matches no branch is ignored.
        int id=view.getId();
        if(id==R.id.llHuifuziti){
            // Confirm is attached as the negative button and cancel as the positive one. Both
            // dismiss the dialog, and only confirm changes the font.
            new AlertDialog.Builder(getActivity()).setTitle("您确认要恢复字体吗？").setNegativeButton("确认",
                    new DialogInterface.OnClickListener() {@Override
                    public void onClick(DialogInterface dialog, int which) {dialog.dismiss();
                        // restore the default font and clear the saved font path
                        Typeface typeface=Typeface.DEFAULT;
                        // Subscribers registered for Typeface events receive the default face. The
                        // empty "fontConfig" string replaces the full font file path that
                        // FontDetailActivity stores under the same key.
                        EventBus.getDefault().post(typeface);
                        SpUtils.getInstance(getActivity()).putString("fontConfig","");
                    }}).setPositiveButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }else if (id == R.id.llYongHuXieYi) {
           WebActivity.start(CommonUtils.userAgreement(getActivity()));
        }else if (id == R.id.llYiJianFanKui) {
            Postcard postcard = ARouter.getInstance().build("/module_me/activity/FankuiActivity");
            // Types 1 and 2 both open FankuiActivity, and this extra is the only thing that tells
            // the two entries apart there.
            postcard.withInt("type", 1);
            postcard.navigation();


        }else if (id == R.id.llLianXiWoMen) {
            Postcard postcard = ARouter.getInstance().build("/module_me/activity/FankuiActivity");
            postcard.withInt("type", 2);
            postcard.navigation();

        }else if (id == R.id.llYinSiZhengCe) {
           WebActivity.start(CommonUtils.privacyPolicy(getActivity()));
        }else if (id == R.id.llGuanYuWoMen) {
            ARouter.getInstance().build("/module_me/activity/AboutOurActivity").navigation();
        }
    }
}
