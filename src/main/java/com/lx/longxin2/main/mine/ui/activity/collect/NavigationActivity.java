/*
 * Shows a saved location on a Baidu map with its name and address. It also offers to open the spot
 * in an installed external map app, or to forward or delete the saved Collect. startActivity packs
 * the coordinates, texts and Collect into extras. initData reads them, centers a marker at zoom
 * 17, wires the buttons, and records which of two map packages are installed. Lifecycle calls are
 * relayed to the map view, and a deletion finishes the screen and posts REFRESH_COLLECT.
 */
package com.lx.longxin2.main.mine.ui.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.R;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.base.databinding.ActivityNavigationBinding;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NavigationActivity extends LxBaseActivity<ActivityNavigationBinding, BaseViewModel> implements PopupWindow.OnDismissListener {
    Double longidute;
    Double latitude;
    String address;
    String name;
    private BaiduMap mBaiduMap;
    private PopupWindow popupWindow;
    private int navigationHeight;
    /**
     * Package names checked by isPackageInstalled to decide which navigation rows to offer.
     */
    private static final String BAIDU_DATA = "com.baidu.BaiduMap";
    private static final String GAODE_DATA = "com.autonavi.minimap";
    private String token;
    private String user_id;
    /**
     * Display labels of the installed map apps. It is filled at the end of initData and read by
     * the navigation button at click time.
     */
    List<String> mList = new ArrayList<>();
    BottomSheetDialog mBottomSheetDialog;
    private Collect mCollect;
    private Collect collection;
    /**
     * Kept so that onDestroy can remove the sticky subscription.
     */
    private Disposable rxCollectionObservable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_navigation;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Ignored when TimeUtils.isClickTooFast() reports a repeated tap. The Collect may be null, in
     * which case the options button is never made visible.
     */
    public static void startActivity(Context context, Double longidute, Double latitude, String address, String name, Collect collect) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, NavigationActivity.class);
        intent.putExtra("baidu_longitude", longidute);
        intent.putExtra("baidu_latiude", latitude);
        intent.putExtra("baidu_address_desc", address);
        intent.putExtra("baidu_address_name", name);
        intent.putExtra("collect", collect);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        user_id = (String) SPUtils.getInstance("user_id_sp").get("user_id", "");
        mCollect = (Collect) getIntent().getSerializableExtra("collect");
        /* 监听 */
        rxCollectionObservable = RxBus.getDefault().toObservableSticky(Collect.class).subscribe(collection -> {
            this.collection = collection;
        });
        RxSubscriptions.add(rxCollectionObservable);
        if (mCollect!=null){
            binding.ivPoint.setVisibility(View.VISIBLE);
        }
        // Reads the extras bundle directly, so the activity must be launched with extras, as
        // startActivity provides.
        longidute = getIntent().getExtras().getDouble("baidu_longitude");
        latitude = getIntent().getExtras().getDouble("baidu_latiude");
        address = getIntent().getExtras().getString("baidu_address_desc");
        name = getIntent().getExtras().getString("baidu_address_name");

        binding.tvName.setText(name);
        binding.tvAddress.setText(address);
        // 不显示百度地图的缩放按钮
        binding.mapview.showZoomControls(false);
        mBaiduMap = binding.mapview.getMap();
        //  创建一个地图状态对象设置地图的缩放的级别
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17);
        //  设置地图的状态
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(msu);
        //  以传入的位置作为地图的中心
        LatLng center = new LatLng(latitude, longidute);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(center);
        //  设置地图的中心点
        mBaiduMap.animateMapStatus(mapStatusUpdate);

        // The marker sits on the same point the map is centered on.
        mBaiduMap.addOverlay(new MarkerOptions().position(new LatLng(latitude, longidute)).icon(BitmapDescriptorFactory.fromResource(com.lx.longxin2.base.R.drawable.dt_biaozhudian)));

        // The bottom sheet is rebuilt on every tap. Each app row is shown only if its label is in
        // mList, and an empty list shows a toast instead.
        binding.ivNavigation.setOnClickListener(view -> {
            if (mList.size() > 0) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_navigation_boot, null);
                View baidu = inflate.findViewById(R.id.baidu);
                View cancel = inflate.findViewById(R.id.cancel);
                baidu.setOnClickListener(v -> {
                    // Passes the point as latitude,longitude to the Baidu app's geocoder URI.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("baidumap://map/geocoder?location=" + latitude+","+longidute));
                    startActivity(intent);
                    mBottomSheetDialog.dismiss();
                });
                if (mList.contains("百度地图")) {
                    baidu.setVisibility(View.VISIBLE);
                } else {
                    baidu.setVisibility(View.GONE);
                }
                View gaode = inflate.findViewById(R.id.gaode);
                gaode.setOnClickListener(v -> {
                    // Opens a route in the Gaode app with an empty start and this point as the
                    // destination.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("androidamap://route?sourceApplication=appName&" +
                                    "slat=&slon=&sname=我的位置&dlat=" + latitude + "&dlon=" + longidute +
                                    "&dname=目的地&dev=0&t=2"));
                    startActivity(intent);
                    mBottomSheetDialog.dismiss();
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomSheetDialog.dismiss();
                    }
                });
                if (mList.contains("高德地图")) {
                    gaode.setVisibility(View.VISIBLE);
                } else {
                    gaode.setVisibility(View.GONE);
                }
                // Assigned before show, so the row listeners above dismiss this same sheet.
                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(inflate);
                mBottomSheetDialog.show();
            }else {
                ToastUtils.showShort("请先安装地图相关的软件");
            }

        });
        binding.ivPoint.setOnClickListener(view->{
            openImagePopupWindow(view);
        });
        /* 判断手机里是否安装百度地图、高德地图 */
        if (isPackageInstalled(this, NavigationActivity.BAIDU_DATA)) {
            mList.add("百度地图");
        }
        if (isPackageInstalled(this, NavigationActivity.GAODE_DATA)) {
            mList.add("高德地图");
        }
    }


    /**
     * Returns early while a popup is already showing, which keeps popups from stacking. It reuses
     * a shared popup layout: two rows and their separators are hidden, and two rows are relabelled
     * as forward and delete. navigationHeight is never assigned in this class, so the offset is 0.
     */
    private void openImagePopupWindow(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popupWindowView = getLayoutInflater().inflate(R.layout.stranger_image_pop_up_window, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.stranger_popup_window);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, navigationHeight);
        // On dismissal, onDismiss restores the window alpha to 1.
        popupWindow.setOnDismissListener(this);
        popupWindowView.findViewById(R.id.view_del).setVisibility(View.GONE);
        popupWindowView.findViewById(R.id.view_look).setVisibility(View.GONE);
        popupWindowView.findViewById(R.id.stranger_tv_look).setVisibility(View.GONE);
        popupWindowView.findViewById(R.id.stranger_tv_del).setVisibility(View.GONE);
        TextView forwardTextView = (TextView) popupWindowView.findViewById(R.id.stranger_tv_album);
        TextView deleteTextView = (TextView) popupWindowView.findViewById(R.id.stranger_tv_photograph);
        forwardTextView.setText(getResources().getString(R.string.collection_forward));
        deleteTextView.setText(getResources().getString(R.string.collection_del));

        // Both actions close the popup first and act only when a Collect was passed in.
        forwardTextView.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (mCollect != null) {
                ForwardContactSelectorActivity.jumpToMe(NavigationActivity.this, mCollect);
            }
        });
        deleteTextView.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (mCollect != null) {
                delCollection();
            }
        });
        /*弹出popupWindow时，背景变半透明*/
        setBackgroundAlpha(0.8f);
        //取消按钮
        TextView popupCancel = (TextView) popupWindowView
                .findViewById(R.id.add_cancel);
        //设置按钮监听
        popupCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }


    //设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. 0.8 dims it while the popup shows, and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    /**
     * Deletes on the io thread, then on the main thread finishes and posts REFRESH_COLLECT with
     * the same Collect. CollectionTypeActivity listens for that message to reload its list.
     */
    private void delCollection() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao()
                        .delete(mCollect);
                emitter.onNext("");
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                // The emitter only ever sends "", so this runs after every completed delete.
                if ("".equals(data)) {
                    finish();
                    /* 发通知更新 */
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_COLLECT).setData(mCollect));
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        //mMapview 的管理 mMapview 的 onResume 方法需要在 Activity 的 onResume 调用中被执行恢复暂停的地图绘制任务同时恢复地图的渲染。
        binding.mapview.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // mMapview 的 onPause 方法需要在 Activity 的 onPause 调用中被执行暂停地图的绘制
        binding.mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the map view's resources together with the activity.
        binding.mapview.onDestroy();
        // Drops the sticky Collect so a later instance does not receive this one's stale value.
        // The subscription is released as well.
        RxBus.getDefault().removeStickyEvent(Collect.class);
        RxSubscriptions.remove(rxCollectionObservable);
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            if (info == null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable t) {
            return false;
        }
        return true;
    }

    /* 关闭activity */
    public void finish(View view) {
        // Takes a View so that it can serve as a click handler.
        finish();
    }
}
