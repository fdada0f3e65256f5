/*
 * Presenter for the shop album view; it adds nothing to BasePresenter and has no methods of its
 * own.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.presenter.IShopAlbumPresenter;
import com.bellemex.ylt.view.IShopAlbumView;
import com.yonyou.framework.library.mvp.impl.BasePresenter;

public class ShopAlbumPresenterImpl extends BasePresenter<IShopAlbumView> implements IShopAlbumPresenter {
}
