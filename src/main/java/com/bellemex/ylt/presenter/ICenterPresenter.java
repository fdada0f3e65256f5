package com.bellemex.ylt.presenter;

public interface ICenterPresenter {

    /**
     * upImg takes only an image path, with no user id or token.
     */
    void upImg(String imgPath);

    /**
     * 将头像信息上传到服务器
     *
     * @param userId
     * @param imgUrl
     * @param token
     */
    void postPhoto(String userId, String imgUrl, String token);

    /**
     * 获取用户信息
     *
     * @param userId
     */
    void getUserInfo(String userId);
}
