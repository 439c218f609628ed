/*
 * Shows one category of fonts in a two-column grid, read from a bundled JSON file chosen by the
 * type number in the fragment arguments. onViewCreated wires the views and pull-to-refresh, reads
 * the type, attaches an adapter over mlist and loads the data. getData refills mlist and, after a
 * short delay on mHandler, notifies the adapter and ends the refresh. Tapping an item routes to
 * the font detail page with that font's addresses and file name. A font path saved in preferences,
 * if present, is applied to the root view.
 */
package com.sylanor.moudle_pair.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.util.AppUtils;
import com.app.base.util.JsonUtils;
import com.app.base.util.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylanor.moudle_pair.R;
import com.sylanor.moudle_pair.adapter.ZitiListAdapter;
import com.sylanor.moudle_pair.bean.ZiTiBean;
import com.sylanor.mybase.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ZitiChildFragment extends BaseFragment {

    public RecyclerView pairRv;
    public ZitiListAdapter zitiListAdapter;
    public SwipeRefreshLayout pairRefresh;
    public int type = 1;
    public List<ZiTiBean.ZitiChildBean> mlist = new ArrayList<>();

    /**
     * This empty constructor lets the system recreate the fragment. The type then comes back
     * through the saved arguments.
     */
    public ZitiChildFragment() {
    }

    /**
     * The type is kept in the arguments bundle so that it survives recreation. onViewCreated reads
     * it back into the field.
     */
    public ZitiChildFragment(int type) {
        Bundle mbundle = new Bundle();
        mbundle.putInt("type",type);
        setArguments(mbundle);
    }


    @Override
    public int checkTvType(View mRootView, Typeface typeface) {
        return super.checkTvType(mRootView, typeface);
    }

    @Override
    public int layout() {
        return R.layout.fragment_ziti_list;
    }

    @Override
    public void onViewCreated() {

        pairRv  = mRootView.findViewById(R.id.pair_rv);
        pairRefresh  = mRootView.findViewById(R.id.pair_refresh);
        pairRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        pairRv.setLayoutManager(new GridLayoutManager(getContext(),2));
        // When the key is missing, type falls back to 1.
        type = getArguments().getInt("type",1);
        zitiListAdapter = new ZitiListAdapter(mlist);
        pairRv.setAdapter(zitiListAdapter);

        getData();

        zitiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // open the font detail page for the clicked font
                Postcard postcard = ARouter.getInstance().build("/modulePair/pair/FontDetailActivity");
                // position can index mlist directly, because mlist is the list the adapter was
                // built with and displays.
                postcard.withString("url", mlist.get(position).getFontImgView());
                postcard.withString("fontUrl", mlist.get(position).getFontUrl());
                postcard.withString("fileName", mlist.get(position).getFontFileName());
                postcard.navigation();

            }
        });


        // apply the saved custom font, if any
        String fontUrl = SpUtils.getInstance(getActivity()).getString("fontConfig","");
        // An empty string is the default and means no font is saved. Otherwise the value is a file
        // path passed to Typeface.createFromFile and then to checkTvType with the root view.
        if(!fontUrl.isEmpty()){
            Typeface typeface = Typeface.createFromFile(fontUrl);
            checkTvType(mRootView,typeface);
        }
    }

    // load the font list for this tab's type from its json file
    @SuppressLint("NotifyDataSetChanged")
    private void getData(){
        String json = "";
        // Types 1 to 5 match PairFragment's five pages. Any other type leaves json as an empty
        // string.
        switch (type){
            case 1:
                json = AppUtils.getJson("手书.json",getActivity());
                break;
            case 2:
                json = AppUtils.getJson("手写.json",getActivity());
                break;
            case 3:
                json = AppUtils.getJson("卡通.json",getActivity());
                break;
            case 4:
                json = AppUtils.getJson("圆体.json",getActivity());
                break;
            case 5:
                json = AppUtils.getJson("海报体.json",getActivity());
                break;
        }
        ZiTiBean ziTiBean = JsonUtils.fromJson(json,ZiTiBean.class);

        // The list is cleared and refilled in place, so the list object handed to the adapter at
        // creation stays the one that holds the data.
        mlist.clear();
        mlist.addAll(ziTiBean.getList());

        // When mHandler is null, neither the adapter notification nor the end of the refresh
        // spinner runs.
        if(mHandler == null){
            return;
        }
        // After 100 ms, the grid is redrawn from the refilled mlist and the pull-to-refresh
        // spinner is stopped.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(zitiListAdapter  != null){
                    zitiListAdapter.notifyDataSetChanged();
                }
                pairRefresh.setRefreshing(false);
            }
        },100);



    }
}
