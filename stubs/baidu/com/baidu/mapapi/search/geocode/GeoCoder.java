// Stand-in for the Baidu map SDK's GeoCoder (com.baidu.mapapi): names a point through Android's own Geocoder.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;

/**
 * The look-up runs on its own thread and the answer comes on the main thread: the first address
 * the platform geocoder knows for the point (its sub-locality, else locality, as district), or
 * RESULT_NOT_FOUND when it knows none. It finds no nearby places.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ReverseGeoCodeResult result = lookUp(option);
            main.post(() -> {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            });
        }).start();
        return true;
    }

    private static ReverseGeoCodeResult lookUp(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        Context context = application();
        if (context == null || !Geocoder.isPresent()) {
            return result;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(option.location.latitude, option.location.longitude, 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                result.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
                result.addressDetail.district = a.getSubLocality() != null ? a.getSubLocality() : a.getLocality();
                result.error = SearchResult.ERRORNO.NO_ERROR;
            }
        } catch (IOException | IllegalArgumentException e) {
            // no answer: RESULT_NOT_FOUND
        }
        return result;
    }

    /** The SDK is called without a context; the running application is the one to ask. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
