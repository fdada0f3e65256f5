/*
 * Declares nothing, so any class implements it without extra members.
 */
package com.bellemex.ylt.presenter;

public interface IShopAlbumPresenter {
}
