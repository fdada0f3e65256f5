/*
 * View contract for six callbacks carrying a RelativeFamilyEntity, a MemberBabyEntity, a
 * RelationEntity.ListBean list or an error description; bindRelativeSuccess and showRemoveSuccess
 * carry no data.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.RelativeFamilyEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IFamilyView extends BaseView {
    void showFamilyList(RelativeFamilyEntity data);

    void bindRelativeSuccess();

    void showRemoveSuccess();

    void showLoadBabyError(String errorDesc);

    void showBabyList(MemberBabyEntity data);

    //更新符合验证的亲人类型
    void updateRelationList(List<RelationEntity.ListBean> data);
}
