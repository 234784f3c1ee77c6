/*
 * Lets the user pick a place on a map and returns it to the caller as an activity result. The
 * first location fix centres the map and starts a reverse geocode. After that, each finished map
 * pan geocodes the new map centre. Every geocode result refills the shared mListInfo, which the
 * adapter shows and its select position indexes. The right title button snapshots the middle of
 * the map and finishes with the selected entry's name, address and coordinates. The geocoder and
 * location client are created in onAttachedToWindow, so onDestroy and onMessage depend on it
 * having run first.
 */
package com.baidu.location;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.Adapter.AddressAdapter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lx.longxin2.base.R;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.databinding.ActivityLocationMapBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LocationMapActivity extends LxBaseActivity<ActivityLocationMapBinding,BaseViewModel> implements AddressAdapter.OnitemClickListen {
    private static final String TAG = "LocationMapActivity";
    private LocationClient mLocationClient;
    private BaiduMap mBaiduMap;
    /**
     * Stays true until the first location fix arrives; while it is true, finished map pans do not
     * start a reverse geocode.
     */
    boolean isFirstLoc = true; // 是否首次定位
    /**
     * After each non-empty geocode result this holds the address entry first, if there is one,
     * then the POIs, in the order the adapter's select position refers to.
     */
    List<PoiInfo> mListInfo=new ArrayList<>();
    private GeoCoder mGeoCoder;
    private AddressAdapter mAdapter;
    PoiInfo mCurentInfo;
    LatLng mLoactionLatLng;
    Point mCenterPoint;
    double mLantitude;
    double mLongtitude;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_location_map;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Only a caller that passes source 1 gets this label on the right button; other callers
        // keep the layout's text.
        if (getIntent().getIntExtra("source",0)==1){
            binding.titleRight.setText("确定");
        }
        binding.titleLeft.setOnClickListener(view -> {
                finish();

        });
        binding.titleRight.setOnClickListener(view -> {
                getViewBitmap();
        });
        binding.mapview.showZoomControls(false);
        // The zoom is set before any fix, and the later newLatLng update only moves the centre, so
        // the map stays at level 17.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap=binding.mapview.getMap();
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mBaiduMap.setMapStatus(msu);

        mAdapter=new AddressAdapter(this,mListInfo);
        mAdapter.setmOnitemClickListen(this);
        binding.recycerview.setAdapter(mAdapter);
        binding.recycerview.setLayoutManager(new LinearLayoutManager(this));

    }


    @Override
    public void initViewObservable() {
        subscribeUIMessage(UIMessage.MsgId.REFRESH_LONG_CONNECT_STATE);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new instance is built on every call, because onMessage destroys the old one and then
        // calls this method again.
        mGeoCoder=GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult!=null){
                    if (geoCodeResult.error== SearchResult.ERRORNO.NO_ERROR){

                    }
                }
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result!=null){
                    if (result.error== SearchResult.ERRORNO.NO_ERROR){
                        // A fresh entry is built for each result, but it joins the list only when
                        // the result has a non-empty address.
                        mCurentInfo = new PoiInfo();
                        // A result with an address or POIs replaces the list, so the POIs never
                        // join the previous entries, and the selection starts again at entry 0.
                        if (!TextUtils.isEmpty(result.getAddress())||(result.getPoiList()!=null&&!result.getPoiList().isEmpty())){
                            mListInfo.clear();
                            mAdapter.setSelectPosition(0);
                        }
                        if ((result!=null)&&!TextUtils.isEmpty(result.getAddress())){
                            mCurentInfo.address=result.getAddress();
                            mCurentInfo.location=result.getLocation();
                            // The address entry takes the district as its name and is added before
                            // the POIs, so selection 0 is the geocoded point itself.
                            mCurentInfo.name=result.getAddressDetail().district;
                            mListInfo.add(mCurentInfo);
                        }
                        if (result.getPoiList()!=null){
                            mListInfo.addAll(result.getPoiList());
                        }
                        Log.e(TAG, "onGetReverseGeoCodeResult: "+mCurentInfo.address+mListInfo.size());
                        // With neither an address nor POIs, the list was not cleared above, so the
                        // old entries and the button state stay as they were.
                        if (mListInfo.size()>0){
                            binding.titleRight.setAlpha(1.0f);
                            binding.titleRight.setEnabled(true);
                            mAdapter.setmData(mListInfo);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        startOption();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Every later pan, including the one started by OnItemRootClickLister, geocodes
                // the map's new centre.
                if (!isFirstLoc){
                    LatLng loactionLatLng=mapStatus.target;
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(loactionLatLng));
                }
            }
        });
    }
    /**
     * Creates a new client on each call and registers the fix listener before start(), so no fix
     * is missed.
     */
    private void startOption(){
        mLocationClient=new LocationClient(getApplicationContext());
        LocationClientOption mOption = new LocationClientOption();
        mOption.setOpenGps(true);
        mOption.setCoorType("bd09ll");
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mOption.setIsNeedAddress(true);
        mOption.setIsNeedLocationDescribe(true);
        mOption.setScanSpan(1);
        mLocationClient.setLocOption(mOption);

        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                Log.e(TAG, "onReceiveLocation: "+bdLocation.getAddrStr()+bdLocation.getLatitude()+","+bdLocation.getLongitude());
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                // Every fix refreshes the my-location indicator in following mode and the stored
                // coordinates; only the first fix moves the map, adds the marker and starts a
                // geocode.
                mBaiduMap.setMyLocationData(locData);
                MyLocationConfiguration myconfig = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null);
                mBaiduMap.setMyLocationConfigeration(myconfig);
                mLantitude=bdLocation.getLatitude();
                mLongtitude=bdLocation.getLongitude();
                LatLng ll = new LatLng(mLantitude,mLongtitude);
                mLoactionLatLng=new LatLng(mLantitude,mLongtitude);
                // Clearing the flag here is what lets onMapStatusChangeFinish geocode later pans.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                    mBaiduMap.animateMapStatus(u);
                    mBaiduMap.addOverlay(new MarkerOptions()
                            .position(ll)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.dt_wuzhibi)));
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(ll));
                }
            }
        });
        mLocationClient.start();
    }
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes onAttachedToWindow has already created the client and the geocoder.
        mLocationClient.stop();
        binding.mapview.onDestroy();
        mGeoCoder.destroy();
    }

    @Override
    public void OnItemRootClickLister(int position) {
        // When the map animation finishes, onMapStatusChangeFinish starts a new reverse geocode; a
        // non-empty result replaces the list and sets the selection back to 0.
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
        LatLng latLng=mListInfo.get(position).getLocation();
        MapStatusUpdate u=MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(u);
    }
    /**
     * 获取选中的地址截图
     */
    private void getViewBitmap(){
        // Removes the marker added at the first fix, so it does not appear in the snapshot.
        mBaiduMap.clear();
        // Null when the list is shorter than the selection index, for example before any geocode
        // result; the activity then still finishes with RESULT_OK but with no extras.
        PoiInfo mPoiInfo=mListInfo.size()>mAdapter.getSelectPosition()?mListInfo.get(mAdapter.getSelectPosition()):null;
        //获取地图控件的高度和宽度
        int width = binding.mapview.getWidth();
        int height = binding.mapview.getHeight();
        //设置截图界面大小 672*221
        float expectWidth = (width/2);
        // The height keeps the 672:221 shape of the width and is cut to a whole number.
        float expectHeight = (int) ((expectWidth / (672 * 1.0f)) * 221);

        float ratioW = expectWidth / width;
        float ratioH = expectHeight / height;
        // For any positive width, ratioW is at most 0.5, so ratio is 1 and the crop keeps the
        // expected size; for example, a 1080x1200 view gives 540x177, centred as the rect
        // (270,511)-(810,688).
        float ratio = Math.max(1.0f, Math.min(ratioW, ratioH));

        int left2Crop = (int) (expectWidth / ratio);
        int top2Crop = (int) (expectHeight / ratio);

        int startX = (width - left2Crop) / 2;
        int endX =(width+left2Crop)/2;
        int startY = (height - top2Crop) / 2;
        int endY =(height+top2Crop)/2;
        Rect rect = new Rect(startX,startY,endX,endY);

        // The result is set only inside this callback, so the activity stays open until the
        // snapshot is ready.
        mBaiduMap.snapshotScope(rect, new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                        Intent intent=new Intent();
                        if (mPoiInfo!=null){
                            intent.putExtra(BaiduContacets.BAIDU_ADDRESS_NAME,mPoiInfo.name);
                            intent.putExtra(BaiduContacets.BAIDU_ADDRESS_DESC,mPoiInfo.address);
                            intent.putExtra(BaiduContacets.BAIDU_LONGITUDE,mPoiInfo.location.longitude);
                            intent.putExtra(BaiduContacets.BAIDU_LATITUDE,mPoiInfo.location.latitude);
                        }
                        setResult(RESULT_OK,intent);
                        finish();
            }
        });
    }
    /**
     * 保存bitmap图片到外部存储的image目录下
     *
     * @return 图片文件的绝对路径
     */
    public static String saveImage(Bitmap bmp) {
        // Writes into an image folder at the external storage root and creates that folder if it
        // is missing.
        File appDir = new File(Environment.getExternalStorageDirectory(), "image");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file is named by the current time in milliseconds, so two saves in the same
        // millisecond write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // A write failure is only printed, and the path is returned even if the file was not fully
        // written.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }


    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        // On this message the client and geocoder are torn down and rebuilt through
        // onAttachedToWindow. isFirstLoc is not reset, so later fixes no longer recentre the map,
        // and geocoding then follows map pans only.
        if (UIMessage.MsgId.REFRESH_LONG_CONNECT_STATE.equals(message.getMsg_id())){
            if (mLocationClient!=null){
                mLocationClient.stop();
            }
            if (mGeoCoder!=null){
                mGeoCoder.destroy();
            }
            onAttachedToWindow();
        }
    }
}
