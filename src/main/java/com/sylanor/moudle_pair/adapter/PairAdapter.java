/*
 * Binds each news record to one item_pair row. The title and the game label go into two text
 * views, and Glide loads the cover image into the image view.
 */
package com.sylanor.moudle_pair.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylanor.moudle_pair.R;
import com.sylanor.moudle_pair.bean.NewsBean;

public class PairAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    /**
     * No data list is passed here, so the rows come only from data set on the adapter later.
     */
    public PairAdapter(){
        super(R.layout.item_pair);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
        // The game label is followed by a few spaces and a fixed "today" word. A null title or
        // game shows as empty text because the getters return an empty string.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_content,item.getGame()+"   今天");

        // load the cover image into the item
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_img));
    }
}
