/*
 * Shows a user's photos as a list of images loaded with Glide into item_photobrowser rows. Tapping
 * a picture first stores the adapter's whole data list in the ImagesDataHolder singleton. It then
 * asks the PhotoBrowserPresenter to open the multi-picture view at that item's position, so the
 * holder is filled before the jump.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.UserPhotoListEntity;
import com.bellemex.ylt.presenter.impl.PhotoBrowserPresenter;
import com.bellemex.ylt.widget.imagepicker.ImagesDataHolder;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_UserPhotoListAdapter extends CommonAdapter<UserPhotoListEntity.ListBean>{

    /**
     * Supplied by the caller and used only to open the multi-picture view.
     */
    private PhotoBrowserPresenter mPresenter;

    public ADA_UserPhotoListAdapter(Context context,  PhotoBrowserPresenter presenter) {
        super(context);
        mPresenter = presenter;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_photobrowser;
    }

    @Override
    protected void convert(ViewHolder holder, final UserPhotoListEntity.ListBean listBean, final int position) {
        ImageView pic = holder.getView(R.id.item_photobrowser_pic);
        // The loading placeholder shows until Glide delivers the image at this URL.
        Glide.with(mContext)
                .load(listBean.getImageUrl())
                .placeholder(R.drawable.icon_picloading)
                .into(pic);

        // The click stores the full list, not just this picture, before jumping, so the position
        // captured from convert indexes into that stored list.
        holder.setOnClickListener(R.id.item_photobrowser_pic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存照片列表
                ImagesDataHolder.getInstance().holdeEntityList(mDatas);

                //跳转多图查看界面
                mPresenter.jumpToMultiPics(position);

            }
        });
    }
}
