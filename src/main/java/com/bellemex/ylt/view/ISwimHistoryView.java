/*
 * Declares the callbacks for swim history: a summary entity and a paged list with a refresh flag.
 * It adds the same last-page, empty-data and stop-refresh hooks that ISelectShopListView declares.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.SwimHistoryEntity;
import com.bellemex.ylt.pojo.SwimHistoryListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISwimHistoryView extends BaseView {

    void showSwimHistory(SwimHistoryEntity swimHistoryEntity);

    void showSwimHistoryList(SwimHistoryListEntity swimHistoryListEntity, boolean isRefresh);

    void setListViewToLastPageAndNoData(boolean isLastPage, boolean isDataEmpty);

    void stopListViewRefreshAndLoadMore();
}
