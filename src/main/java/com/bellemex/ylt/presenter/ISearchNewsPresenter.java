/*
 * One void call taking a type and keywords, both as strings.
 */
package com.bellemex.ylt.presenter;

public interface ISearchNewsPresenter {

    void searchNews(String type, String keywords);
}
