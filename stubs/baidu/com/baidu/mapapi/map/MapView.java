// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi): a plain placeholder that draws the markers and own location it is given around the map's middle.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(232, 238, 226));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The placeholder has no zoom buttons. */
    public void showZoomControls(boolean show) {
    }

    /** The placeholder has no scale bar. */
    public void showScaleControl(boolean show) {
    }

    /** The placeholder has no custom style. */
    public void setMapCustomStyleEnable(boolean enable) {
    }

    /** Nothing runs in the background to pause or stop. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (map.myLocation != null) {
            paint.setColor(Color.rgb(30, 136, 229));
            drawDot(canvas, new LatLng(map.myLocation.latitude, map.myLocation.longitude), 6 * density);
        }
        paint.setColor(Color.rgb(229, 57, 53));
        for (MarkerOptions marker : map.markers) {
            if (marker.position != null && !drawIcon(canvas, marker)) {
                drawDot(canvas, marker.position, 8 * density);
            }
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f", map.target.latitude, map.target.longitude),
                8 * density, getHeight() - 8 * density, paint);
    }

    private void drawDot(Canvas canvas, LatLng point, float radius) {
        PointF at = toScreen(point);
        canvas.drawCircle(at.x, at.y, radius, paint);
    }

    /** The marker's picture with its bottom middle on the point; false when it has none. */
    private boolean drawIcon(Canvas canvas, MarkerOptions marker) {
        Drawable icon = null;
        try {
            icon = marker.icon == null ? null : getContext().getResources().getDrawable(marker.icon.resourceId, null);
        } catch (Resources.NotFoundException e) {
            // drawn as a dot
        }
        if (icon == null) {
            return false;
        }
        PointF at = toScreen(marker.position);
        int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 24;
        int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 24;
        icon.setBounds((int) at.x - w / 2, (int) at.y - h, (int) at.x + w / 2, (int) at.y);
        icon.draw(canvas);
        return true;
    }

    /** Web-map scale: 256 pixels span the world at zoom 0, doubling with each level. */
    private PointF toScreen(LatLng point) {
        double pixelsPerDegree = 256 * Math.pow(2, map.zoom) / 360 * getResources().getDisplayMetrics().density;
        return new PointF((float) (getWidth() / 2f + (point.longitude - map.target.longitude) * pixelsPerDegree),
                (float) (getHeight() / 2f - (point.latitude - map.target.latitude) * pixelsPerDegree));
    }
}
