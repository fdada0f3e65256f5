package com.bellemex.ylt.presenter;

/**
 * All three calls take a baby id and a token, and the date is passed as a string.
 */
public interface IHealthDataPresenter {
    /**
     * 获取实时数据
     *
     * @param babyId
     * @param token
     */
    void getRealtimeData(String babyId, String token);

    /**
     * 获取状态评分
     *
     * @param babyId
     * @param date
     * @param token
     */
    void getBabyStatus(String babyId, String date, String token);

    /**
     * 获取本周累计消耗卡路里
     *
     * @param babyId
     * @param date
     * @param token
     */
    void getBabyCalories(String babyId, String date, String token);
}
