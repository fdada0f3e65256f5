package com.bellemex.ylt.presenter;

/**
 * Longitude comes before latitude here, so swapping the arguments puts the coordinates in the
 * wrong slots.
 */
public interface ISelectShopListPresenter {
    /**
     * 获取门店列表信息
     *
     * @param memberId
     * @param longitude
     * @param latitude
     * @param token
     */
    void getShopList(String memberId, String longitude, String latitude, String token);
}
