/*
 * Two void calls: one posts four ids, the other deletes by member and swim.
 */
package com.bellemex.ylt.presenter;

public interface IDevicePresenter {

    void postDeviceData(String mac, String swim, String memberId, String babyId);

    void deleteDevice(String memberId, String swim);

}
