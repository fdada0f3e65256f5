/*
 * A single void call taking member id, baby id, mac and swim strings.
 */
package com.bellemex.ylt.presenter;

public interface IScanCodePresenter {

    void setBind(String memberId, String babyId, String mac, String swim);

}
