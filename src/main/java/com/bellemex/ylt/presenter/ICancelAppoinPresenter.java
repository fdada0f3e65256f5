/*
 * One void method taking five strings, ending with a token.
 */
package com.bellemex.ylt.presenter;

public interface ICancelAppoinPresenter {

    void setCancelAppoin(String billId, String companyId, String memberId, String memberRemark, String token);

}
