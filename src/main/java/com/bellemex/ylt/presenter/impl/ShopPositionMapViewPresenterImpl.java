/*
 * Starts route navigation to a store in an external map app and leaves position lookup empty.
 * invokeAmap builds a route URI from the coordinates, pins the intent to one app package and lets
 * the view launch it; getPosition does nothing.
 */
package com.bellemex.ylt.presenter.impl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bellemex.ylt.presenter.IShopPositionMapViewPresenter;
import com.bellemex.ylt.view.IShopPositionMapView;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;

public class ShopPositionMapViewPresenterImpl extends BasePresenter<IShopPositionMapView> implements IShopPositionMapViewPresenter {

    /** 打开高德地图，步行导航到门店 */
    @Override
    public void invokeAmap(double latitude, double longitude) {
        // The coordinates are concatenated with Java's default double formatting, so latitude 31.2
        // and longitude 121.5 give dlat=31.2&dlon=121.5.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=婴联邦&dlat="
                + latitude + "&dlon=" + longitude + "&dev=0&t=2"));
        // The intent is restricted to this package. If the view's launch throws
        // ActivityNotFoundException, the catch below turns it into a toast asking the user to
        // install the app.
        intent.setPackage("com.autonavi.minimap");
        try {
            mView.invokeAmapApp(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtils.makeEventToast(mContext, "请先安装高德地图", false);
        }
    }

    @Override
    public void getPosition(double longitude, double latitude) {
    }
}
