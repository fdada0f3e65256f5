package com.bellemex.ylt.presenter;

/**
 * Only removeRelative takes a token. addRelative, loadFamilyInfo and getBabyList take none.
 */
public interface IFamilyPresenter {

    /**
     * 获取家庭成员信息
     *
     * @param id
     */
    void loadFamilyInfo(String id);

    /**
     * 移除家人
     *
     * @param familyId
     * @param userId
     * @param token
     */
    void removeRelative(String familyId, String userId, String token);

    /**
     * 上传亲戚信息到服务器
     *
     * @param relation
     * @param phone
     */
    void addRelative(String relation, String phone);

    /**
     * 获取宝宝信息
     */
    void getBabyList();

}
