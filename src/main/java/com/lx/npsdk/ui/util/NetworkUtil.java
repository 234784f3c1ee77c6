package com.lx.npsdk.ui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.lx.npsdk.vc.core.VcConstants;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The network facts the call engine is given. IPs as ints are in WifiInfo's order: the first
 * octet in the lowest byte.
 */
public class NetworkUtil {

    /** VcConstants.NET_WIFI, NET_MOBILE or NET_NONE for the active network. */
    public static int getApn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return VcConstants.NET_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? VcConstants.NET_WIFI : VcConstants.NET_MOBILE;
    }

    /** The wifi address, or -1 when there is none. */
    public static int getLocal32Ip(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        return info == null || info.getIpAddress() == 0 ? -1 : info.getIpAddress();
    }

    /** The first IPv4 address of a non-loopback interface, or "" when there is none. */
    public static String getLocalIPAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces to read
        }
        return "";
    }

    public static boolean isIp(String ip) {
        return ip != null && ip.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    }

    /** -1 when ip is no dotted IPv4 address. */
    public static int ipToInt(String ip) {
        if (!isIp(ip)) {
            return -1;
        }
        String[] parts = ip.split("\\.");
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | Integer.parseInt(parts[i]);
        }
        return value;
    }

    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
