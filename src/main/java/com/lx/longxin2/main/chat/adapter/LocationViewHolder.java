/*
 * Shows a shared location in a chat row as a small Baidu map preview with the place name and
 * address. initView prepares the map view, adds it to the ChatMessageActivity's mapViewList (so
 * mContext must be that activity), and wires the v_cl view. On v_cl, a long press goes to the base
 * handler and a tap opens NavigationActivity with the coordinates, address and name that fillData
 * last parsed. fillData turns off map gestures and centres the map on the location at zoom 14.5.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;

import org.json.JSONException;
import org.json.JSONObject;

class LocationViewHolder extends AChatHolderInterface {
    BaiduMap mBaiduMap;
    TextureMapView mMapView;
    TextView tvAddress, tvName;
    ImageView ivAddress;
    String name = "";
    String address = "";
    /**
     * Set by fillData and read by the tap listener, so a tap uses the most recently bound message.
     */
    double mLongitude;
    double mLatitude;
    GeoCoder mGeoCoder;
    View vcl;
    String mCurrtUrl;

    public LocationViewHolder(View itemView, Boolean isMysend, Context mContext) {
        super(itemView, isMysend, mContext);
    }


    @Override
    public void initView(View view) {
        tvAddress = (TextView) view.findViewById(R.id.chat_address_tv);
        tvName = (TextView) view.findViewById(R.id.chat_address_name);
        mMapView = (TextureMapView) view.findViewById(R.id.mapview);
        vcl = view.findViewById(R.id.v_cl);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mMapView.setMapCustomStyleEnable(false);
        //隐藏地图上的第二个子控件
        View child = mMapView.getChildAt(1);
        // Hides the child at index 1 only when it is an ImageView or ZoomControls.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        vcl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Forwards to the base holder's long-click handling, because this listener
                // consumes the event.
                LocationViewHolder.super.onLongClick(v);
                return true;
            }
        });
        vcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("click", "click");
                NavigationActivity.startActivity(mContext, mLongitude, mLatitude, address, name, null);
            }
        });

        ((ChatMessageActivity) mContext).mapViewList.add(mMapView);
    }

    @Override
    public void fillData(Message mdata) {
        // Reported as read on every bind.
        sendReadMessage(this.mdata);
        mBaiduMap = mMapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // Gestures are switched off so the map acts as a static preview inside the list.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);//(true)(默认)打开俯视手势，（false）禁止俯视手势
        uiSettings.setRotateGesturesEnabled(false);//（true）(默认)打开旋转手势，（false）禁止旋转手势
        uiSettings.setZoomGesturesEnabled(false);//禁止地图放大缩小手势

        // On a JSON error the exception is printed and the fields keep the values from the
        // previous bind (initially 0 and empty strings), so the map and labels show that location.
        try {
            JSONObject jsonObject = new JSONObject(mdata.content);
            mLongitude = Double.valueOf(jsonObject.getString("longitude"));//取经度
            mLatitude = Double.valueOf(jsonObject.getString("latitude"));//取纬度
            name = jsonObject.getString("name");
            address = jsonObject.getString("address");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //创建latlng对象
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        MarkerOptions options = new MarkerOptions().position(latLng);
        MapStatusUpdate status2 = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).
                zoom(14.5f).build());

        mBaiduMap.setMapStatus(status2);

        tvName.setText(name);
        tvAddress.setText(address);

    }

    @Override
    public boolean enableFire() {
        return true;
    }

    @Override
    public boolean enableUnRead() {
        return true;
    }

    /**
     * Left empty; taps are handled by the v_cl listener set in initView.
     */
    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "LocationViewHolder: " + this);
    }
}
