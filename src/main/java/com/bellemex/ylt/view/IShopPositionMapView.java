/*
 * Declares one callback that hands the view an Android Intent to launch.
 */
package com.bellemex.ylt.view;

import android.content.Intent;

import com.yonyou.framework.library.view.BaseView;

public interface IShopPositionMapView extends BaseView {

    void invokeAmapApp(Intent intent);

}
