/*
 * Declares one view callback that receives a list of SearchNewsEntity.ListBean items to display.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.SearchNewsEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface ISearchNewsView extends BaseView {

    void showNewsList(List<SearchNewsEntity.ListBean> newsList);

}
