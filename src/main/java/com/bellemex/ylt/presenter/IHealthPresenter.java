package com.bellemex.ylt.presenter;

/**
 * upLoadPhoto takes only a path, while saveDiaryPhoto also takes the era, the member and the
 * token.
 */
public interface IHealthPresenter {


    /**
     * 获取图片上传到七牛云后图片的URL,并保存到服务器
     *
     * @param eraId
     * @param path
     * @param memberId
     * @param token
     */
    void saveDiaryPhoto(String eraId, String path, String memberId, String token);

    /**
     * 上传照片
     * @param path
     */
    void upLoadPhoto(String path);
}
