/*
 * Declares the callbacks for a paged shop list: a page with a refresh flag, last-page and
 * empty-data flags, and a call that stops refresh and load-more.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISelectShopListView extends BaseView {

    void showShopList(NatatoriumListPageEntity natatoriumListPageEntity, boolean isRefresh);

    void setListViewToLastPageAndNoData(boolean isLastPage, boolean isDataEmpty);

    void stopListViewRefreshAndLoadMore();
}
