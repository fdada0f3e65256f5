/*
 * Declares no methods; implementing it imposes no members.
 */
package com.bellemex.ylt.presenter;

public interface IGrowRecordPresenter {
}
