/*
 * Builds and shows a popup list of strings near a screen point given by the caller. Callers first
 * set the anchor view and item data, both required. They can also set width, height, animation,
 * modality and listeners, then call show. Each show inflates a fresh ListView and PopupWindow,
 * sizes the window from the measured items, and opens it on the side of the point facing the
 * screen centre. The screen size is read in the constructor and used both to cap the height and to
 * choose that side. The static isShow flag is shared by every instance and tracks whether the last
 * shown popup is still open.
 */
package com.lx.longxin2.base.base.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lx.longxin2.base.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * @describe:PopupWindow
 */

public class PopupWindowList {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * item点击监听事件
     */
    private AdapterView.OnItemClickListener mItemClickListener;
    /**
     * Static, so one flag is shared by all instances: each constructor resets it, show sets it
     * after display, and the dismiss listener clears it.
     */
    public static boolean isShow;

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * Called from the listener installed in show, after isShow is cleared; it is read at dismiss
     * time, so it can be set while a popup is open.
     */
    PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * 锚view
     */
    private View mAnchorView;
    /**
     * PopupWindow 布局
     */
    private ListView mPopView;
    /**
     * Data
     */
    private List<String> mItemData;
    /**
     * PopupWindow
     */
    private PopupWindow mPopupWindow;

    /**
     * 设备的宽度
     */
    private int mDeviceWidth;
    /**
     * 设备的高度
     */
    private int mDeviceHeight;
    /**
     * 窗口动画
     */
    private int mPopAnimStyle;
    /**
     * list popus true完全拦截
     */
    private boolean mModal;
    /**
     * 窗口的宽度
     */
    private int mPopupWindowWidth;
    /**
     * 窗口的高度
     */
    private int mPopupWindowHeight;
    /**
     * 高度是否由调用方设置
     */
    private boolean mPopupWindowHeightSet;

    public PopupWindowList(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        isShow = false;
        this.mContext = context;
        // The screen size is read only here unless setHeightWidth is called again, so a later
        // rotation is not reflected in the cap or placement.
        setHeightWidth();
    }

    /**
     * 设置PopupWindow锚view
     *
     * @param mAnchorView
     */
    public void setAnchorView(View mAnchorView) {
        this.mAnchorView = mAnchorView;
    }

    /**
     * 设置PopupWindow数据
     *
     * @param mItemData
     */
    public void setItemData(List<String> mItemData) {
        this.mItemData = mItemData;
    }

    /**
     * 设置PopuiWindow动画
     *
     * @param mPopAnimStyle
     */
    public void setPopAnimStyle(int mPopAnimStyle) {
        this.mPopAnimStyle = mPopAnimStyle;
    }

    /**
     * 设置PopupWindow 宽度
     *
     * @param width
     */
    public void setPopupWindowWidth(int width) {
        // Zero means auto-size in show; once show computes a width it is stored here, so later
        // shows reuse it instead of remeasuring.
        mPopupWindowWidth = width;
    }

    /**
     * 设置PopuWindow高度
     *
     * @param height
     */
    public void setPopupWindowHeight(int height) {
        mPopupWindowHeight = height;
        // Marks the height as explicit so show skips its item-count estimate; the half-screen cap
        // still applies.
        mPopupWindowHeightSet = true;
    }

    /**
     * true完全拦截
     *
     * @param modal
     */
    public void setModal(boolean modal) {
        mModal = modal;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void hide() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * PopupWindow item点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
        // Applied at once if a list already exists; show also applies the stored listener to each
        // new list it inflates.
        if (mPopView != null)
            mPopView.setOnItemClickListener(mItemClickListener);
    }

    /**
     * 展示PopupWindow
     */

    public void show(int[] location) {
        // Both the anchor and the data must be set before show, otherwise it throws.
        if (mAnchorView == null) {
            throw new IllegalArgumentException("PopupWindow show location view can  not be null");
        }
        if (mItemData == null) {
            throw new IllegalArgumentException("please fill ListView Data");
        }
        // A new layout and PopupWindow are created on each call and mPopupWindow is replaced, so
        // hide and isShowing see only the latest one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_list_view, null, false);
        mPopView = (ListView) view.findViewById(R.id.lv_pop);
        final ArrayAdapter adapter=new ArrayAdapter<>(mContext, R.layout.pop_text_item, mItemData);
        mPopView.setAdapter(adapter);
        if (null != mItemClickListener) {
            mPopView.setOnItemClickListener(mItemClickListener);

        }
        // Measured with unspecified specs so the list reports its natural size, which the default
        // height below multiplies by the item count.
        mPopView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        // Each row is built through the adapter and measured unconstrained to find the widest
        // text.
        int maxItemWidth = 0;
        for (int i=0;i<adapter.getCount();i++){
            View itemView=adapter.getView(i,null,mPopView);
            itemView.measure(0,0);
            int itemWidth=itemView.getMeasuredWidth();
            if (itemWidth>maxItemWidth){
                maxItemWidth=itemWidth;
            }
        }

        //根据最宽的item设置默认mPopupWindowWidth;
        if (mPopupWindowWidth == 0) {
            mPopupWindowWidth = maxItemWidth+ ConvertUtils.dp2px(14);
        }
        //根据item数设置默认mPopupWindowHeight;
        if (!mPopupWindowHeightSet) {
            // Example: 5 items with a measured list height of 40px give 200px plus 14dp.
            mPopupWindowHeight = mItemData.size() * mPopView.getMeasuredHeight()+ConvertUtils.dp2px(14);
        }

        // Height is recomputed on every show unless a value was given via setPopupWindowHeight.
        // It is capped at half the screen, e.g. 1920px becomes 960px.
        if (mPopupWindowHeight > mDeviceHeight / 2) {
            mPopupWindowHeight = mDeviceHeight / 2;
        }
        //获得PopupWindow

        mPopupWindow = new PopupWindow(view, mPopupWindowWidth, mPopupWindowHeight);

        if (mPopAnimStyle != 0) {
            mPopupWindow.setAnimationStyle(mPopAnimStyle);
        }
        //不需要输入法
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        mPopupWindow.setOutsideTouchable(true);
        // When modal the popup takes focus, so touches and keys go to it rather than to the window
        // beneath.
        mPopupWindow.setFocusable(mModal);
        // An empty drawable gives the popup a non-null background, which PopupWindow needs on
        // older platform versions for outside touches to dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        // A null rect from locateView skips showing and leaves isShow unchanged.
        if (locateView(mAnchorView) != null) {
            int locationX=location[0];
            // location must hold at least two entries, x then y in screen pixels. Past the middle
            // the popup opens toward the centre: x 900 on a 1080px screen with a 300px window
            // becomes 600, so the window's right edge sits at the point.
            if (locationX>mDeviceWidth/2){
                locationX=location[0]-mPopupWindowWidth;
            }
            int locationY=location[1];
            // Same rule for y: in the lower half the window's bottom edge sits at the point, e.g.
            // y 1500 with a 400px window on a 1920px screen gives 1100.
            if (locationY>mDeviceHeight/2){
                locationY-=mPopupWindowHeight;
            }

            mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, locationX, locationY);
            isShow=true;
        }

    }


    /**
     * 获取控件view的位置
     *
     * @param view
     * @return
     */
    @SuppressWarnings("all")
    public Rect locateView(View view) {
        // Returns the view's on-screen bounds, or null if the view is null or the screen position
        // lookup throws a NullPointerException.
        if (view == null) {
            return null;
        }
        Rect loc = null;
        int[] location = new int[2];
        try {
            view.getLocationOnScreen(location);
        } catch (NullPointerException npe) {
            return loc;
        }
        loc = new Rect();
        loc.left = location[0];
        loc.top = location[1];
        loc.right = loc.left + view.getWidth();
        loc.bottom = loc.top + view.getHeight();
        return loc;
    }

    /**
     * 获取屏幕的尺寸
     */
    public void setHeightWidth() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // A zero size from the display keeps the previous value, which is 0 on first construction.
        if (point.x != 0) {
            mDeviceWidth = point.x;
        }
        if (point.y != 0) {
            mDeviceHeight = point.y;
        }
    }
}
