/*
 * View contract with three callbacks: one receives an UpLoadFileEntity, addBabySucceed takes no
 * arguments, and one receives a list of RelationEntity.ListBean items.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IEditBabyView extends BaseView {
    void getImgUri(UpLoadFileEntity upLoadFileEntity);

    void addBabySucceed();
    void updateRelationList(List<RelationEntity.ListBean> listBeans);
}
