/*
 * Hosts a row of five tab labels above a ViewPager of five ZitiChildFragment pages, built with
 * type numbers 1 to 5. onViewCreated first finds the pager, then wires the tab views, highlights
 * tab 0 and finally builds the pages. Clicking a tab moves the pager to that tab's index. Any page
 * change then highlights the matching label through selePos, so the tab state follows the pager
 * however the page changed. No presenter is used.
 */
package com.sylanor.moudle_pair.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.base.mvp.BasePresenter;
import com.sylanor.moudle_pair.R;
import com.sylanor.mybase.fragment.MVPBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PairFragment extends MVPBaseFragment implements View.OnClickListener {

    /**
     * Tab containers. Their order, 0 to 4, is the index that onClick and selePos use.
     */
    public LinearLayout ll_shouexie,ll_yingwen,ll_katong,ll_haibao,ll_yuanti;
    public TextView tv_shouxie,tv_yingwen,tv_katong,tv_haibao,tv_yuanti;
    public ViewPager viewPager;
    /**
     * Page titles, read by getPageTitle at the same index as fragmentList.
     */
    public List<String> mTiles = new ArrayList<>();
    public List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int layout() {
        return R.layout.fragment_pair;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated() {
        viewPager = mRootView.findViewById(R.id.vp_font);

        initView();
        // Sets the first highlight directly, because onPageSelected is not fired for the page
        // shown when the adapter is first set.
        selePos(0);
        initVp();
    }

    private void initView() {
        ll_shouexie = mRootView.findViewById(R.id.ll_shouxie);
        ll_yingwen =  mRootView.findViewById(R.id.ll_yingwen);
        ll_katong =  mRootView.findViewById(R.id.ll_katong);
        ll_haibao = mRootView.findViewById(R.id.ll_haibao);
        ll_yuanti = mRootView.findViewById(R.id.ll_yuanti);

        ll_shouexie.setOnClickListener(this);
        ll_yingwen.setOnClickListener(this);
        ll_katong.setOnClickListener(this);
        ll_haibao.setOnClickListener(this);
        ll_yuanti.setOnClickListener(this);


        tv_shouxie =  mRootView.findViewById(R.id.tv_shouxie);
        tv_yingwen =mRootView.findViewById(R.id.tv_yingwen);
        tv_katong = mRootView.findViewById(R.id.tv_katong);
        tv_haibao = mRootView.findViewById(R.id.tv_haibao);
        tv_yuanti =mRootView.findViewById(R.id.tv_yuanti);
    }

    private void initVp(){
        // Type numbers 1 to 5 sit at pager positions 0 to 4. Each child reads its type from its
        // arguments to choose which font list to load.
        fragmentList.add(new ZitiChildFragment(1));
        fragmentList.add(new ZitiChildFragment(2));
        fragmentList.add(new ZitiChildFragment(3));
        fragmentList.add(new ZitiChildFragment(4));
        fragmentList.add(new ZitiChildFragment(5));

        mTiles.add("手书");
        mTiles.add("手写");
        mTiles.add("卡通");
        mTiles.add("圆体");
        mTiles.add("海报体");

        // A limit equal to the page count keeps all five children alive, so swiping back does not
        // recreate a page and reload its list.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                selePos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Uses the child fragment manager because the pages are nested inside this fragment.
        // getItem returns the instances built above rather than creating new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTiles.get(position);
            }
        });

    }

    // highlight the tab label of the selected page
    private void selePos(int pos){
        // Guards against calls made before initView has found the views. Only ll_shouexie is
        // checked, because initView looks up all the views together.
        if(ll_shouexie == null){
            return;
        }

        // Resets every label to grey and then darkens only the one at pos. A pos outside 0 to 4
        // leaves all labels grey.
        tv_shouxie.setTextColor(Color.parseColor("#cdcdcd"));
        tv_yingwen.setTextColor(Color.parseColor("#cdcdcd"));
        tv_katong.setTextColor(Color.parseColor("#cdcdcd"));
        tv_haibao.setTextColor(Color.parseColor("#cdcdcd"));
        tv_yuanti.setTextColor(Color.parseColor("#cdcdcd"));

        switch (pos){
            case 0:
                tv_shouxie.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                tv_yingwen.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                tv_katong.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                tv_haibao.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                tv_yuanti.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // setCurrentItem fires onPageSelected, which does the highlighting, so selePos is not
        // called here.
        if(v.getId() == R.id.ll_shouxie){
            viewPager.setCurrentItem(0);
        }else  if(v.getId() == R.id.ll_yingwen){
            viewPager.setCurrentItem(1);
        }else  if(v.getId() == R.id.ll_katong){
            viewPager.setCurrentItem(2);
        }else  if(v.getId() == R.id.ll_haibao){
            viewPager.setCurrentItem(3);
        }else  if(v.getId() == R.id.ll_yuanti){
            viewPager.setCurrentItem(4);
        }
    }
}
