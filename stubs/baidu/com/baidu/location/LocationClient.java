// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): reports the location the setting lx.location ("lat,lng") gives, none by default.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * start() reports one fix to every listener: posted to the starting thread's looper when it has
 * one, else delivered at once. Without a (well-formed) setting no fix ever comes, as on a device
 * that can't find itself.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** The options don't change what is reported. */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        final BDLocation location = fromSetting();
        if (location == null) {
            return;
        }
        Runnable report = () -> {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                if (started) {
                    l.onReceiveLocation(location);
                }
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(report);
        } else {
            report.run();
        }
    }

    public void stop() {
        started = false;
    }

    private static BDLocation fromSetting() {
        String setting = System.getProperty("lx.location");
        if (setting == null) {
            return null;
        }
        String[] parts = setting.split(",");
        try {
            return parts.length == 2 ? new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
