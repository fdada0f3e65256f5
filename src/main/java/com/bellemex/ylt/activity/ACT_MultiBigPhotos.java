/*
 * Full-screen viewer for several images, fed from the shared ImagesDataHolder. The intent's
 * ENTER_TYPE decides both which holder list supplies the images and whether the starting index is
 * shifted.
 */
package com.bellemex.ylt.activity;

import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.UserPhotoListEntity;
import com.bellemex.ylt.widget.browseimg.JBrowseImgActivity;
import com.bellemex.ylt.widget.imagepicker.ImagesDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多张大图查看：图片由 ImagesDataHolder 传入，从 selected_image_position 开始
 */
public class ACT_MultiBigPhotos extends JBrowseImgActivity {
    /** 宝宝动态里的多图 */
    public static final int RECORD_ENTERTYPE = 0;
    /** 成长印记相册 */
    public static final int GROWTH_STAMP_ENTERTYPE = 1;

    @Override
    protected int getStartPosition() {
        // Defaults to the first image when the extra is missing. For a growth-stamp entry, a
        // position of 3 becomes 2.
        int position = getIntent().getIntExtra("selected_image_position", 0);
        // 成长印记相册在 XRecyclerView 中，其位置含刷新头
        return getIntent().getIntExtra(Constants.ENTER_TYPE, RECORD_ENTERTYPE) == GROWTH_STAMP_ENTERTYPE ? position - 1 : position;
    }

    @Override
    protected List<String> getImages() {
        // A missing ENTER_TYPE counts as RECORD_ENTERTYPE, and that case returns the holder's URL
        // list as it is. Any other value maps the entity list to its image URLs, in order.
        if (getIntent().getIntExtra(Constants.ENTER_TYPE, RECORD_ENTERTYPE) == RECORD_ENTERTYPE) {
            return ImagesDataHolder.getInstance().getImageUrlList();
        }
        List<String> urls = new ArrayList<>();
        for (UserPhotoListEntity.ListBean bean : ImagesDataHolder.getInstance().getEntityList()) {
            urls.add(bean.getImageUrl());
        }
        return urls;
    }
}
