package com.sylanor.moudle_pair.adapter;

import OooO0o0.OooO0O0.OooO00o.OooO0OO_2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylanor.moudle_pair.R$id;
import com.sylanor.moudle_pair.R$layout;
import com.sylanor.moudle_pair.bean.NewsBean;

/**
 * Binds each news record to item_pair; no list is passed to the constructor, so the data is
 * supplied to this adapter later.
 */
public class PairAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    public PairAdapter(){
        super(R$layout.item_pair);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
        // The content line is the game name plus a fixed suffix, and getGame never returns null.
        helper.setText(R$id.tv_title,item.getTitle())
                .setText(R$id.tv_content,item.getGame()+"   今天");

        // load the cover image into the item
        OooO0OO_2.OooOOoo(mContext).OooOOOo(item.getCover()).o00oO0O((ImageView) helper.getView(R$id.iv_img));
    }
}
