/*
 * Shows font entries in item_ziti rows. Each row gets the font's label as text, and Glide loads a
 * preview image from the font content value. The list passed to the constructor supplies the rows.
 */
package com.sylanor.moudle_pair.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylanor.moudle_pair.R;
import com.sylanor.moudle_pair.bean.ZiTiBean;

import java.util.List;

public  class ZitiListAdapter extends BaseQuickAdapter<ZiTiBean.ZitiChildBean, BaseViewHolder> {

    public ZitiListAdapter(@Nullable List<ZiTiBean.ZitiChildBean> data) {
        super(R.layout.item_ziti, data);
    }

    /**
     * Runs for each visible row. Rows are reused, so the label and the image are both set on every
     * bind, which replaces whatever the recycled row showed before.
     */
    @Override
    public void convert(BaseViewHolder helper, ZiTiBean.ZitiChildBean item) {
        helper.setText(R.id.tv_font_name,item.getFontLabel());

        // load the font preview image into the item
        Glide.with(mContext).load(item.getFontContent()).into((ImageView) helper.getView(R.id.iv_font));

    }
}
