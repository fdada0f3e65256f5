/*
 * Shows a shop's position on a 2D AMap map next to the device's current position and frames both
 * in one camera view. onCreate reads the shop's name, address and coordinates from the launching
 * intent, sets up the map and route search, and starts a single high-accuracy location fix. The
 * fix arrives in onLocationChanged, which places both markers and stores the framing camera update
 * for later reuse. A walking route result goes to onWalkRouteSearched, which clears the map, draws
 * the first path and puts the markers back. Map lifecycle calls are forwarded to the MapView, and
 * the shop's coordinates are handed to the presenter for opening the external AMap app.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.AMapUtil;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.presenter.impl.ShopPositionMapViewPresenterImpl;
import com.bellemex.ylt.view.IShopPositionMapView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;

public class ACT_ShopPositionMapView extends BaseActivity<ShopPositionMapViewPresenterImpl> implements IShopPositionMapView, LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.act_map_view)
    MapView actMapView;
    @BindView(R.id.act_map_back)
    RImageView actMapBack;
    @BindView(R.id.shopposition_cancel_btn)
    RTextView shoppositionCancelBtn;
    @BindView(R.id.shopposition_amap_btn)
    RTextView shoppositionAmapBtn;
    /**
     * Issues walking route queries; results come back asynchronously to onWalkRouteSearched
     * because onCreate registers this activity as the listener.
     */
    private RouteSearch mRouteSearch;
    AMap aMap;

    /**
     * Last successful walking result, kept when onWalkRouteSearched draws its first path.
     */
    private WalkRouteResult mWalkRouteResult;
    /**
     * Read with myLng as a ready start point when non-zero; at 0, the field default, onCreate
     * calls setUpMap instead.
     */
    private double myLat;
    private double myLng;
    private String shopName;
    String shopAddress;
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_mapview;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Location client and its option; onCreate builds both, and activate builds new ones only
     * while the client is still null.
     */
    AMapLocationClient aMapLocationClient;
    AMapLocationClientOption option;

    LatLng position;
    /**
     * startPosition is the device point from the latest successful fix; endPosition is the shop,
     * read from the intent extras.
     */
    LatLonPoint startPosition;
    LatLonPoint endPosition;
    private LatLonPoint myPosition;
    /**
     * Bounds-fitting camera move saved by setfromandtoMarker so the cancel button can run it
     * again; it stays null until the first marker pair is placed.
     */
    CameraUpdate cameraUpdate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because actMapView is injected here and dereferenced on the
        // following lines.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.StatusBarLightMode(this);
        aMap = actMapView.getMap();
        // MapView needs the activity lifecycle forwarded to it; this passes the saved state, and
        // onResume, onPause, onDestroy and onSaveInstanceState forward the rest.
        actMapView.onCreate(savedInstanceState);
        // The built-in my-location button is hidden while the my-location layer stays on, so the
        // position shows without the map's own recenter control.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);

        shopName = getIntent().getStringExtra("shopName");
        shopAddress = getIntent().getStringExtra("shopAddress");
        // Missing extras fall back to 0, so an intent without shopLat and shopLng puts the shop at
        // latitude 0, longitude 0.
        endPosition = new LatLonPoint(getIntent().getDoubleExtra("shopLat", 0), getIntent().getDoubleExtra("shopLng", 0));
        // With myLat at 0 this activity becomes the map's location source; otherwise the start
        // point is built directly from the stored coordinates.
        if (myLat == 0) {
            setUpMap();
        } else {
            startPosition = new LatLonPoint(myLat, myLng);
        }
        //设置路线规划
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);

        //代表全屏接受拖动
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScrollGesturesEnabled(true);
        //显示比例尺控件
        uiSettings.setScaleControlsEnabled(true);
        //代表手势缩放整个地图
        uiSettings.setZoomGesturesEnabled(true);
        //代表缩放控件
        uiSettings.setZoomControlsEnabled(true);

        aMapLocationClient = new AMapLocationClient(getApplicationContext());
        aMapLocationClient.setLocationListener(this);
        option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix is requested; setOnceLocationLatest asks the SDK for the latest position
        // for that one request.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        aMapLocationClient.setLocationOption(option);
        aMapLocationClient.startLocation();

    }

    /**
     * Sets a default my-location style and registers this activity as the map's LocationSource, so
     * the map hands its position listener to activate.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);
        Log.e("setUpMap: ", "invoke");
    }


    @Override
    protected void onResume() {
        super.onResume();
        actMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        actMapView.onPause();
    }


    @Override
    protected void onDestroy() {
        actMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        actMapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);

    }

    /**
     * Click handler keyed by view id: back closes the screen, the cancel button re-animates to the
     * saved framing, and the AMap button passes the shop coordinates to the presenter.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_map_back:
                finish();
                break;
            case R.id.shopposition_cancel_btn:
                // Null until a successful location fix has placed the markers, so a tap before
                // then does nothing.
                if (cameraUpdate != null) {
                    changeCamera(cameraUpdate);
                }


                break;
            case R.id.shopposition_amap_btn:
                if (mPresenter != null) {
                    mPresenter.invokeAmap(endPosition.getLatitude(), endPosition.getLongitude());
                }
                break;
        }
    }

    private void changeCamera(CameraUpdate cameraUpdate) {
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * Stores the map's position listener; a location client is created and started only when none
     * exists, so the one built in onCreate is reused, not replaced or restarted.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;
        if (aMapLocationClient == null) {
            aMapLocationClient = new AMapLocationClient(this);
            option = new AMapLocationClientOption();
            aMapLocationClient.setLocationListener(this);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            aMapLocationClient.setLocationOption(option);
            aMapLocationClient.startLocation();
        }
    }

    OnLocationChangedListener onLocationChangedListener;

    @Override
    public void deactivate() {
    }

    /**
     * Error code 0 means success: the device point becomes startPosition and both markers are
     * placed with the camera framed around them. Any other code is only logged, which leaves the
     * map without markers, and a null location is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                startPosition = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                setfromandtoMarker(startPosition, endPosition);
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }

    }

    /**
     * View callback for the presenter; it launches the given intent through the base class's
     * readyGo.
     */
    @Override
    public void invokeAmapApp(Intent intent) {
        readyGo(intent);
    }

    /**
     * 开始搜索路径规划方案
     */
    private void search(double latitude, double longitude) {
        // Builds a walking query from the given point to the shop's endPosition; the result
        // arrives later in onWalkRouteSearched.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(latitude, longitude), endPosition);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        mRouteSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * Adds a start marker and a shop marker that carries shopName as its title, shopAddress as its
     * snippet and an open info window, then animates the camera to fit both. Each call adds new
     * markers without removing earlier ones; only aMap.clear in onWalkRouteSearched removes them.
     */
    private void setfromandtoMarker(LatLonPoint latLonPoint, LatLonPoint end) {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(latLonPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)));
        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(AMapUtil.convertToLatLng(end));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_position));
        markerOptions.title(shopName);
        markerOptions.snippet(shopAddress);

        Marker marker = aMap.addMarker(markerOptions);
        marker.showInfoWindow();

        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(AMapUtil.convertToLatLng(latLonPoint));
        builder.include(AMapUtil.convertToLatLng(end));

        // The bounds span just the two points, and 50 is the padding in pixels kept between them
        // and the map edges; the update is stored for the cancel button.
        cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
        changeCamera(cameraUpdate);

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Clearing first removes markers from earlier calls and any previous route, whatever the
        // outcome of this search.
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the only code treated as success here; any other code is shown in a toast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mWalkRouteResult = result;
                    // Only the first path is drawn, even when several are returned.
                    final WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);

                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    // Step node markers along the path are hidden, so only the route line and the
                    // two end markers show.
                    walkRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    // zoomToSpan frames the route, then setfromandtoMarker puts back the two
                    // markers removed by clear and animates again to fit the result's start and
                    // target positions.
                    walkRouteOverlay.zoomToSpan();
                    setfromandtoMarker(mWalkRouteResult.getStartPos(), mWalkRouteResult.getTargetPos());
                    // Distance and duration are cut to whole numbers before being formatted as a
                    // readable time and length.
                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                } else if (result != null && result.getPaths() == null) {
                    CommonUtils.makeEventToast(this, "failed", false);
                }

            } else {
                // A null result or a null path list shows a failed toast; an empty path list
                // leaves the cleared map empty without a toast.
                CommonUtils.makeEventToast(this, "failed", false);
            }
        } else {
            CommonUtils.makeEventToast(this, errorCode, false);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }
}
