package com.bellemex.ylt.presenter;

/**
 * Only getCurrentBaby takes a token. The other three calls each pass a single id string.
 */
public interface ISwimPresenter {

    /**
     * 获取现在的宝宝
     *
     * @param token
     * @param id
     * @param mac
     */
    void getCurrentBaby(String token, String id, String mac);

    /**
     * 轮询获取游泳信息
     *
     * @param babyId
     */
    void getBabySwimData(String babyId);

    /**
     * 判断体重秤的情况是否绑定，并根据绑定情况，判断是否跳转页面
     * <p>
     * 该接口可以合一，目前的解决方案：先将Swim接口独立出来，申请数据，有数据就跳转，没数据就调用体重秤的接口
     *
     * @param swim 该字段用于 1.判断是不是绑定游泳圈 2.在使用体重秤之前，判断体重秤里是否绑定游泳圈
     */
    void getSwimRingBind(String swim);

    /**
     * 如果体重秤没有登陆，则需要先登陆体重秤，而后才可以跳转；
     * <p>
     * 如果体重秤已经登陆，直接跳转页面
     *
     * @param id
     */
    void getSteelyardLogin(String id);
}
