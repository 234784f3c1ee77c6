/*
 * Offers a one-shot, low-power location lookup and a straight-line distance from a given
 * coordinate to one stored in preferences.
 */
package com.baidu.location;

import android.content.Context;
import android.util.Log;

import com.lx.longxin2.base.base.utils.PreferenceUtils;

import java.math.BigDecimal;

public class LocationUtil {
    private static final String TAG = "LocationUtil";
    public final static String LATITUDE="latitude";
    public final static String LONGITUDE="longitude";
    /**
     * Gets a single fix from startLocation, with longitude passed first and latitude second.
     */
    public interface baiduMapListent{
        void getLatLnt(Double longitude, Double latitude);
    }

    public static LocationClientOption geClientOption() {
        LocationClientOption mLocationOption = new LocationClientOption();
        //设置定位模式为低功耗
        mLocationOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        return mLocationOption;
    }

    public static void startLocation(Context context, baiduMapListent mbBaiduMapListent) {

        // Each call makes its own client; the listener stops it after the first fix, so each call
        // reports at most one location.
        LocationClient mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.setLocOption(geClientOption());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                Double longitude = bdLocation.getLongitude();//获取经度
                Double latitude = bdLocation.getLatitude();//获取纬度
                Log.e(TAG, "onReceiveLocation: " + longitude + latitude);
                if (mbBaiduMapListent != null) {
                    mbBaiduMapListent.getLatLnt(longitude, latitude);
                }
                mLocationClient.stop();

            }
        });
        mLocationClient.start();

    }
    /**
     * Returns the distance in metres, rounded half up to a whole number, or -1 when any of the
     * four strings fails to parse.
     */
    public static double getDistance(Context context,String mLatitude,String mLongtitude){
        double distance;
        double lat,lon,endLat,endLon;
        try {
            lat=Double.parseDouble(mLatitude);
            lon=Double.parseDouble(mLongtitude);
            endLat=Double.parseDouble(PreferenceUtils.getString(context,LATITUDE));
            endLon=Double.parseDouble(PreferenceUtils.getString(context,LONGITUDE));
            Double EARTH_RADIUS = 6370996.81;
            // Flat-earth approximation: x is the longitude gap scaled by the cosine of the mean
            // latitude and y is the latitude gap, both in metres; for example, (0,0) to (0,0.001)
            // gives x of about 111.2 and a result of 111.
            Double x =Math.PI * (endLon - lon) * EARTH_RADIUS * Math.cos(Math.PI * (lat + endLat) / 360) / 180;
            Double y = (Math.PI * (endLat - lat) * EARTH_RADIUS) / 180;
            Double  z = Math.hypot(x, y);
            BigDecimal bigDecimal=new BigDecimal(z);
            BigDecimal bigDecimal1=bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            distance=bigDecimal1.doubleValue();
            return distance;
        } catch (Exception e) {
            return -1;
        }

    }

}
