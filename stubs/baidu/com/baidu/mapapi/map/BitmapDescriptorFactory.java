// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (com.baidu.mapapi): marker pictures from resources.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
