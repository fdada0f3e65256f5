/*
 * View contract taking a list of RelationEntity.ListBean items, plus a showInviteSuccess callback
 * that takes no arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.RelationEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IPhoneInviteView extends BaseView {
    void updateRelationList(List<RelationEntity.ListBean> data);

    void showInviteSuccess();
}
