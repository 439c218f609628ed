/*
 * Shows a two-column grid of images described by the JSON file "ImgList.json", read through
 * AppUtils.getJson, and opens a detail screen for the tapped one. onViewCreated builds the grid
 * and an ImagesListAdapter over the shared mlist, adds a footer line, then calls initData, which
 * parses the JSON into mlist and refreshes the adapter. A tap routes through ARouter to
 * ImgDetailActivity and passes the item's source URL as the "url" extra.
 */
package com.sylanor.moudle_square;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.mvp.BasePresenter;
import com.app.base.util.AppUtils;
import com.app.base.util.JsonUtils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylanor.moudle_square.adapter.ImagesListAdapter;
import com.sylanor.moudle_square.bean.ImagesBean;
import com.sylanor.mybase.fragment.MVPBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends MVPBaseFragment {

    public RecyclerView recyclerView;

    /**
     * The adapter holds this same list object, so initData changes it in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    public List<ImagesBean.ImageChildBean> mlist = new ArrayList<>();

    public ImagesListAdapter imagesListAdapter;
    @Override
    public int layout() {
        return R.layout.fragment_square;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, because this screen loads its data itself in initData.
        return null;
    }

    @Override
    public void onViewCreated() {

        recyclerView=mRootView.findViewById(R.id.rvsquars);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));

        imagesListAdapter = new ImagesListAdapter(mlist);

        TextView footerview = new TextView(getContext());
        footerview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        footerview.setGravity(Gravity.CENTER);
        footerview.setText("我是有底线的...");

        imagesListAdapter.setFooterView(footerview);

        recyclerView.setAdapter(imagesListAdapter);

        // Must run after imagesListAdapter is assigned, because initData calls
        // notifyDataSetChanged on it.
        initData();

        imagesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Postcard postcard = ARouter.getInstance().build("/module_square/activity/ImgDetailActivity");
                // position indexes mlist directly, and the key "url" is the one ImgDetailActivity
                // reads in initView.
                postcard.withString("url",mlist.get(position).getSourceUrl());
                postcard.navigation();
            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData(){

        String jsonStr = AppUtils.getJson("ImgList.json",getActivity());

        ImagesBean bean = JsonUtils.fromJson(jsonStr, ImagesBean.class);
        // Clearing first means a repeated call replaces the entries instead of appending
        // duplicates.
        mlist.clear();
        mlist.addAll(bean.getList());
        imagesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
    }
}
