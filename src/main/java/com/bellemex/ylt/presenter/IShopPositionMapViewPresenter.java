/*
 * Two void calls taking coordinates as doubles; invokeAmap takes latitude first, while getPosition
 * takes longitude first.
 */
package com.bellemex.ylt.presenter;

public interface IShopPositionMapViewPresenter {

    void invokeAmap(double startLatitude, double startLongitude);

    void getPosition(double longitude, double latitude);
}
