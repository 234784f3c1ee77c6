/*
 * Shows a swipeable preview of one or more pictures passed as a JSON array string in the
 * "user_data" extra. initData parses each array entry into a Picture, feeds the list to a
 * FragmentStatePagerAdapter that builds one PreImagFragment per page with the "type" extra, and
 * opens the page given by "index". A PreHeadEvent on the RxBus refreshes the "current / total"
 * counter from the pager's current item, and getCurrentLoactions reports the stored coordinates of
 * the picture now on screen. The bus subscription is registered at startup and removed in
 * onDestroy.
 */
package com.lx.longxin2.main.contacts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.ui.LxPicBaseActivity;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.fragment.PreImagFragment;
import com.lx.longxin2.main.contacts.ui.rxbus.PreHeadEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class PreHeadActivity extends LxPicBaseActivity {

    private ViewPager viewPager;
    private PreviewAdapter mPreviewAdapter;
    private TextView tv1;
    /**
     * Start page from the "index" extra; -1 when the extra is absent, which leaves the pager on
     * its first page.
     */
    private int mPos;
    /**
     * Value of the "type" extra, 0 when absent, passed to every page fragment.
     */
    private int mType;
    List<Picture> mListHead;
    Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pre_head;
    }

    /**
     * All three launchers require data to be a JSON array string; the shorter ones leave index and
     * type at their defaults.
     */
    public static void startActivity(Context context,String data) {
        Intent intent = new Intent(context, PreHeadActivity.class);
        intent.putExtra("user_data",data);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int index,String data) {
        Intent intent = new Intent(context, PreHeadActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("user_data",data);
        context.startActivity(intent);
    }
    public static void startActivity(Context context, int index,int type,String data) {
        Intent intent = new Intent(context, PreHeadActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("type", type);
        intent.putExtra("user_data",data);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        tv1 = (TextView) findViewById(R.id.tv1);
        mPos = getIntent().getIntExtra("index", -1);
        mType = getIntent().getIntExtra("type", 0);

        String pics = getIntent().getStringExtra("user_data");

        JsonParser parser = new JsonParser();
        // Each array entry must carry filePath, secret, locationX and locationY; savePath is
        // optional and set only when present.
        JsonArray jsonArray = parser.parse(pics).getAsJsonArray();

        mListHead = new ArrayList<>();

        for (int i = 0 ; i < jsonArray.size();i++){
            JsonObject asJsonObject = jsonArray.get(i).getAsJsonObject();
            String filePath = asJsonObject.get("filePath").getAsString();
            String secret = asJsonObject.get("secret").getAsString();
            int  locationX= asJsonObject.get("locationX").getAsInt();
            int  locationY= asJsonObject.get("locationY").getAsInt();
            JsonElement savePath = asJsonObject.get("savePath");
            Picture picture = new Picture(filePath, secret);
            picture.locationX = locationX;
            picture.locationY = locationY;
            if (savePath != null) {
                picture.setSavePath( savePath.getAsString());
            }
            mListHead.add(picture);
        }

        mPreviewAdapter = new PreviewAdapter(getSupportFragmentManager(), mListHead);
        viewPager.setAdapter(mPreviewAdapter);
        // The counter is hidden when exactly one picture is shown.
        if (mListHead.size() == 1) {
            tv1.setVisibility(View.GONE);
        }
        if (mPos != -1) {
            viewPager.setCurrentItem(mPos);
        }
        disposable = RxBus.getDefault().toObservable(PreHeadEvent.class)
                .subscribe(new Consumer<PreHeadEvent>() {
                    @Override
                    public void accept(PreHeadEvent event) throws Exception {
                        // For example, with three pictures and the second page visible,
                        // currentItem is 1 and the counter reads "2 / 3".
                        int currentItem = viewPager.getCurrentItem();
                        tv1.setText((currentItem+1) + " / " + mListHead.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // Registered with RxSubscriptions so that onDestroy can remove it.
        RxSubscriptions.add(disposable);
    }

    @Override
    public int initStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            RxSubscriptions.remove(disposable);
        }
    }

    class PreviewAdapter extends FragmentStatePagerAdapter {
        private List<Picture> mList;

        public PreviewAdapter(FragmentManager fm, List<Picture> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {

            // Every page fragment receives the same mType, whatever its position.
            return PreImagFragment.newIntance(mList.get(position), mType);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return super.isViewFromObject(view, o);
        }
    }

    @Override
    public int[] getCurrentLoactions() {
        // Both coordinates come from the picture on the currently visible page, as parsed from
        // locationX and locationY.
        return new int[]{mListHead.get(viewPager.getCurrentItem()).locationX, mListHead.get(viewPager.getCurrentItem()).locationY};
    }

    @Override
    public int initVariableId() {
        // Returns 0 as the binding variable id.
        return 0;
    }

    @Override
    public void initViewObservable() {
    }
}
