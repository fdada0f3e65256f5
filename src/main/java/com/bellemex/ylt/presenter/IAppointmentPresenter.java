/*
 * Declares one void call taking a bill date, member id, baby id and token.
 */
package com.bellemex.ylt.presenter;

public interface IAppointmentPresenter {

    void getShopSwim(String billDate, String memberId, String babyId, String token);

}
