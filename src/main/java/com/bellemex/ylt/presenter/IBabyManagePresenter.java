package com.bellemex.ylt.presenter;

/**
 * Every call takes a token. setBabyDefault also needs the user id along with the baby id.
 */
public interface IBabyManagePresenter {

    /**
     * 获取数据
     *
     * @param token
     */
    void getBabyData(String token);

    /**
     * 删除宝宝
     *
     * @param id
     * @param token
     */
    void deleteBaby(String id, String token);

    /**
     * 设置宝宝为默认
     *
     * @param babyId
     * @param userId
     * @param token
     */
    void setBabyDefault(String babyId, String userId, String token);
}
