// Stand-in for the Baidu map SDK's UiSettings (com.baidu.mapapi): which gestures the map takes; the placeholder map takes none.
package com.baidu.mapapi.map;

public class UiSettings {
    public boolean allGestures = true;
    public boolean overlookingGestures = true;
    public boolean rotateGestures = true;
    public boolean zoomGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
