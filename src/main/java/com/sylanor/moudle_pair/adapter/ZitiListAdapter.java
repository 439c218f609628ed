package com.sylanor.moudle_pair.adapter;

import OooO0o0.OooO0O0.OooO00o.OooO0OO_2;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylanor.moudle_pair.R$id;
import com.sylanor.moudle_pair.R$layout;
import com.sylanor.moudle_pair.bean.ZiTiBean;

import java.util.List;

/**
 * ZitiChildFragment passes its own list here and later refills that same list in place before
 * notifying, so each item maps to one font entry in it.
 */
public  class ZitiListAdapter extends BaseQuickAdapter<ZiTiBean.ZitiChildBean, BaseViewHolder> {

    public ZitiListAdapter(@Nullable List<ZiTiBean.ZitiChildBean> data) {
        super(R$layout.item_ziti, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ZiTiBean.ZitiChildBean item) {
        helper.setText(R$id.tv_font_name,item.getFontLabel());

        // load the font preview image into the item
        OooO0OO_2.OooOOoo(mContext).OooOOOo(item.getFontContent()).o00oO0O((ImageView) helper.getView(R$id.iv_font));

    }
}
