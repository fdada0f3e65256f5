/*
 * Converts map points between the search and map model types, and turns route seconds and meters
 * into short Chinese display text.
 */
package com.bellemex.ylt.Utils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

// 高德地图：坐标转换、路程时间和距离的文字
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    // 秒 -> 1小时5分钟
    public static String getFriendlyTime(int second) {
        if (second >= 3600) {
            // Leftover seconds are dropped once the value reaches an hour, e.g. 3725 gives
            // 3725/3600 = 1 hour and 125/60 = 2 minutes, "1小时2分钟".
            return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
        }
        return second >= 60 ? second / 60 + "分钟" : second + "秒";
    }

    // 米 -> 1.2公里
    public static String getFriendlyLength(int meter) {
        if (meter >= 1000) {
            // Kilometres get one decimal, rounded half up, e.g. 1250 m gives 1.25, which rounds to
            // "1.3公里".
            return BigDecimalUtils.div(String.valueOf(meter), "1000", 1) + "公里";
        }
        return meter + "米";
    }
}
