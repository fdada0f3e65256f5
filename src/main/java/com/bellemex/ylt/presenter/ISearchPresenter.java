/*
 * A single void call; type is an int here, while the search calls beside it take type as a string.
 */
package com.bellemex.ylt.presenter;

public interface ISearchPresenter {
    /**
     * 获取推荐关键词
     *
     * @param type
     */
    void getRecommendWords(int type);
}
