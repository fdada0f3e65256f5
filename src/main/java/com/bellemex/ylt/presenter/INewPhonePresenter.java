package com.bellemex.ylt.presenter;

/**
 * checkedPhone and savePhone take the new phone before the old one, while getCode takes only one
 * phone.
 */
public interface INewPhonePresenter {

    /**
     * 发送验证码
     *
     * @param phone
     */
    void getCode(String phone);

    /**
     * 请求方法，用于判断手机号是否存在
     *
     * @param phone
     * @param oldPhone
     * @param token
     */
    void checkedPhone(String phone, String oldPhone, String token);

    /**
     * 提交手机号
     *
     * @param companyId
     * @param phone
     * @param oldPhone
     * @param token
     */
    void savePhone(String companyId, String phone, String oldPhone, String token);
}
