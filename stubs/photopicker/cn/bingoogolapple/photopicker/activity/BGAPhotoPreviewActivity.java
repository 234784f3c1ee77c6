// Stand-in for BGA photopicker's BGAPhotoPreviewActivity (cn.bingoogolapple.photopicker): pages through the photos its intent names.
package cn.bingoogolapple.photopicker.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The intent carries the photo paths or URLs (EXTRA_PREVIEW_PHOTOS) and the one to show first
 * (EXTRA_CURRENT_POSITION). onCreate builds the pager, then calls setListener and processLogic.
 */
public class BGAPhotoPreviewActivity extends AppCompatActivity {
    public static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    public static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    protected ViewPager mContentHvp;
    protected final List<String> mPhotos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentHvp = new ViewPager(this);
        mContentHvp.setId(View.generateViewId());
        mContentHvp.setBackgroundColor(Color.BLACK);
        setContentView(mContentHvp);
        setListener();
        processLogic(savedInstanceState);
    }

    /** Keeps the title at "position / count" as the pages turn. */
    protected void setListener() {
        mContentHvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    /** Reads the photos from the intent and shows them, from the given position on. */
    protected void processLogic(Bundle savedInstanceState) {
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (photos != null) {
            mPhotos.addAll(photos);
        }
        mContentHvp.setAdapter(new PhotoAdapter());
        int position = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        mContentHvp.setCurrentItem(position);
        showTitle(position);
    }

    private void showTitle(int position) {
        setTitle(mPhotos.isEmpty() ? "" : (position + 1) + "/" + mPhotos.size());
    }

    /** A local file is shown at once, a URL once it is fetched. */
    private static void load(ImageView image, String photo) {
        if (!photo.startsWith("http")) {
            image.setImageURI(Uri.fromFile(new File(photo)));
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(photo).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                image.post(() -> image.setImageBitmap(bitmap));
            } catch (IOException e) {
                // left empty when it can't be fetched
            }
        }).start();
    }

    /** A tap on a photo closes the preview. */
    public void onViewTap(View view, float x, float y) {
        finish();
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final float[] touch = new float[2];
            image.setOnTouchListener((v, e) -> {
                touch[0] = e.getX();
                touch[1] = e.getY();
                return false;
            });
            image.setOnClickListener(v -> onViewTap(v, touch[0], touch[1]));
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            load(image, mPhotos.get(position));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
