/*
 * Declares the view callbacks for a record screen. It mixes result callbacks for saved diaries,
 * baby messages, uploads, relations and the current baby with requests that ask the view to show a
 * dialog.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.pojo.CurrentBabyInfoEntity;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.UploadPhotoEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IRecordView extends BaseView {
    /**
     * 保存日记成功
     */
    void onSaveDiarySucceed();

    /**
     * 显示选图的ChoosePicDialog
     */
    void showChoosePicDialog();

    /**
     * 删除动态成功
     */
    void onDeleteSuccess(int position);

    /**
     * 显示删除item的确认对话框
     */
    void showDeleteConfirmDialog(String msgId, int position);

    void showToast(String errorMsg);

    /**
     * Takes no arguments, unlike onCurrentBabyReceived, so it signals only that no current baby
     * was found.
     */
    void onCurrentBabyNotFound();

    void bindRelativeSuccess();

    void onBabyMsgsReceived(BabyDynamicMsgEntity msgEntity);

    void onUploadSucceed(UploadPhotoEntity msgEntity);

    void updateRelationList(List<RelationEntity.ListBean> list);

    void toBabyDetail(String userId);

    void onCurrentBabyReceived(CurrentBabyInfoEntity info);
}
