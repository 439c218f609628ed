/*
 * Binds each ImageChildBean to an item_imgs_list row by loading its small URL into iv_img with
 * Glide. The list passed to the constructor is the adapter's backing data.
 */
package com.sylanor.moudle_square.adapter;

import com.bumptech.glide.Glide;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylanor.moudle_square.R;
import com.sylanor.moudle_square.bean.ImagesBean;

import java.util.List;

public class ImagesListAdapter extends BaseQuickAdapter<ImagesBean.ImageChildBean, BaseViewHolder> {


    public ImagesListAdapter(@Nullable List<ImagesBean.ImageChildBean> data) {
        super(R.layout.item_imgs_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImagesBean.ImageChildBean childBean) {

        // The grid uses getSmallUrl, while a tap sends getSourceUrl to the detail screen.
        Glide.with(mContext)
                .load(childBean.getSmallUrl())
                .into((ImageView) baseViewHolder.getView(R.id.iv_img));

    }
}
