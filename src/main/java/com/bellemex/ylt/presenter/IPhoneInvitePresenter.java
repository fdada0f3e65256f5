package com.bellemex.ylt.presenter;

/**
 * inviteByPhone takes f_phone, then code, then phonenum. getRelationList takes no arguments.
 */
public interface IPhoneInvitePresenter {
    /**
     * 根据手机号关系请求邀请接口
     *
     * @param f_phone
     * @param code
     * @param phonenum
     * @param token
     */
    void inviteByPhone(String f_phone, String code, String phonenum, String token);

    /**
     * 获取亲属关系
     */
    void getRelationList();
}
