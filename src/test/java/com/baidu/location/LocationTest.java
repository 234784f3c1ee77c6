package com.baidu.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.R;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Picking a place to send (the map finds the user through lx.location and names the spot) and showing a received one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.KnownPlaces.class)
public class LocationTest {

    /** The platform geocoder of a device that knows the street at every point. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "北京市海淀区中关村大街1号");
            address.setSubLocality("海淀区");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void picksTheFoundPlaceAndSendsItBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("lx.location", "39.98,116.31");
        try {
            LocationMapActivity activity = Robolectric.buildActivity(LocationMapActivity.class,
                    new Intent(app, LocationMapActivity.class).putExtra("source", 1)).setup().get();
            RecyclerView places = activity.findViewById(R.id.recycerview);
            for (int i = 0; i < 50 && (places.getAdapter().getItemCount() == 0 || places.getChildCount() == 0); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                places.measure(0, 0);
                places.layout(0, 0, 1000, 1000);
            }
            assertEquals("[位置]", ((TextView) places.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals("北京市海淀区中关村大街1号", ((TextView) places.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());

            activity.findViewById(R.id.title_right).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals("海淀区", result.getStringExtra(BaiduContacets.BAIDU_ADDRESS_NAME));
            assertEquals("北京市海淀区中关村大街1号", result.getStringExtra(BaiduContacets.BAIDU_ADDRESS_DESC));
            assertEquals(39.98, result.getDoubleExtra(BaiduContacets.BAIDU_LATITUDE, 0), 1e-9);
            assertEquals(116.31, result.getDoubleExtra(BaiduContacets.BAIDU_LONGITUDE, 0), 1e-9);
        } finally {
            System.clearProperty("lx.location");
        }
    }

    @Test
    public void showsAReceivedPlaceAndNavigatesThereWithAMapApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, new Intent(app, NavigationActivity.class)
                .putExtra(BaiduContacets.BAIDU_LONGITUDE, 116.31).putExtra(BaiduContacets.BAIDU_LATITUDE, 39.98)
                .putExtra(BaiduContacets.BAIDU_ADDRESS_DESC, "北京市海淀区中关村大街1号").putExtra(BaiduContacets.BAIDU_ADDRESS_NAME, "海淀区")).setup().get();
        assertEquals("海淀区", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("北京市海淀区中关村大街1号", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        MapStatus shown = ((MapView) activity.findViewById(R.id.mapview)).getMap().getMapStatus();
        assertEquals(39.98, shown.target.latitude, 1e-9);
        assertEquals(116.31, shown.target.longitude, 1e-9);

        activity.findViewById(R.id.iv_navigation).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.gaode).getVisibility());
        sheet.findViewById(R.id.baidu).performClick();
        assertEquals(Uri.parse("baidumap://map/geocoder?location=39.98,116.31"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
