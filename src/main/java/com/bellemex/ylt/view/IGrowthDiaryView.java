/*
 * View contract delivering a DiaryPhotoEntity, plus an onDeleteDiarySucceed callback that takes no
 * arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.DiaryPhotoEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IGrowthDiaryView extends BaseView {
    void getGrowthDiaryData(DiaryPhotoEntity diaryPhotoEntity);

    void onDeleteDiarySucceed();
}
