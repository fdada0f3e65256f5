package com.bellemex.ylt.presenter;

/**
 * imageUrls is a single string, not a list of URLs.
 */
public interface IOpinionPresenter {
    /**
     * 上传意见与反馈
     *
     * @param userId
     * @param content
     * @param imageUrls
     * @param token
     */
    void postOpinionContent(String userId, String content, String imageUrls, String token);
}
