/*
 * Feeds a list of BabyDynamicMsgEntity.ListBean records to a RecyclerView. Each row's layout comes
 * from one of nine delegates, registered in the three-argument constructor. The delegates'
 * isForViewType checks pick one by record type string; for type "2" they also look at whether
 * images are present. All delegates share one RecordPresenter, which they use for the context and
 * for click actions.
 */
package com.bellemex.ylt.adapter.record;

import android.content.Context;

import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;

import java.util.List;

public class ADA_BabyDynamicMsgList extends MultiItemTypeAdapter<BabyDynamicMsgEntity.ListBean> {
    /**
     * Registers no item delegates; only the three-argument constructor below sets up the record
     * layouts.
     */
    public ADA_BabyDynamicMsgList(Context mContext) {
        super(mContext);
    }

    /**
     * Every delegate gets the same presenter instance. The two type "2" delegates test opposite
     * image-list conditions, so their order here does not change which one matches an item.
     */
    public ADA_BabyDynamicMsgList(Context context, List<BabyDynamicMsgEntity.ListBean> datas, RecordPresenter mPresenter) {
        super(context, datas);
        addItemViewDelegate(new RecordHeaderViewType(mPresenter));
        addItemViewDelegate(new RecordHeightWeightViewType(mPresenter));
        addItemViewDelegate(new RecordMulitPicViewType(mPresenter));
        addItemViewDelegate(new RecordUnloginViewType(mPresenter));
        addItemViewDelegate(new RecordNoBabyViewType(mPresenter));
        addItemViewDelegate(new RecordNoPicViewType(mPresenter));
        addItemViewDelegate(new RecordAutoUploadCalorieViewType(mPresenter));
        addItemViewDelegate(new RecordAutoUploadHWViewType(mPresenter));

        // 添加自动上传视频的布局
        addItemViewDelegate(new RecordAutoReliveViewType(mPresenter));
    }
}
