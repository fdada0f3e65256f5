/*
 * One void call taking a member id and a baby id.
 */
package com.bellemex.ylt.presenter;

public interface IWaterPresenter {

    void getWater(String memberId, String babyId);
}
