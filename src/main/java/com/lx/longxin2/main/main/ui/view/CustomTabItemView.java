/*
 * Bottom-tab item built in code: a centred column with a 24 dp icon over an 11 sp title, and a red
 * pill badge laid over the top. initialize stores both icons and the title. setChecked then swaps
 * the icon and the title colour, and setMessageNumber resizes, shows or hides the badge.
 */
package com.lx.longxin2.main.main.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: icon over title, with an unread badge. Icons are drawable ids or image URLs.
 */
public class CustomTabItemView extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMessages;
    private Object mDefaultIcon, mCheckedIcon;
    /**
     * Gray and blue apply until the colour setters replace them.
     */
    private int mDefaultTextColor = Color.GRAY, mCheckedTextColor = Color.BLUE;
    private boolean mChecked;

    public CustomTabItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        column.addView(mIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        column.addView(mTitle);
        addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mMessages = new TextView(context);
        mMessages.setTextColor(Color.WHITE);
        mMessages.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mMessages.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(dp(8));
        mMessages.setBackground(badge);
        mMessages.setVisibility(View.GONE);
        // Centred at the top and then shifted 20 dp right, so the badge sits beside the upper part
        // of the icon.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.leftMargin = dp(20);
        addView(mMessages, lp);
    }

    public void initialize(Object icon, Object checkedIcon, String title) {
        mDefaultIcon = icon;
        mCheckedIcon = checkedIcon;
        mTitle.setText(title);
        // Starts each tab unchecked, which also draws the default icon and colour.
        setChecked(false);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        // Recolours at once for the current state, so the setter works before or after initialize.
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        Object icon = checked ? mCheckedIcon : mDefaultIcon;
        if (icon instanceof Integer) {
            mIcon.setImageResource((Integer) icon);
        } else if (icon != null) {
            Glide.with(getContext()).load(icon).into(mIcon);
        }
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    /**
     * A positive number shows it (99+ above 99), -1 shows a plain dot, and 0 hides the badge.
     */
    @Override
    public void setMessageNumber(int number) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mMessages.getLayoutParams();
        // Positive counts use a pill at least 16 dp wide, e.g. 7 shows "7" and 150 shows "99+".
        if (number > 0) {
            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            lp.height = dp(16);
            mMessages.setMinWidth(dp(16));
            mMessages.setText(number > 99 ? "99+" : String.valueOf(number));
            mMessages.setVisibility(View.VISIBLE);
        } else if (number == -1) {
            lp.width = dp(8);
            lp.height = dp(8);
            mMessages.setMinWidth(0);
            mMessages.setText("");
            mMessages.setVisibility(View.VISIBLE);
        } else {
            mMessages.setVisibility(View.GONE);
        }
        // Reapplying the params makes the width and height changes above take effect.
        mMessages.setLayoutParams(lp);
    }

    private int dp(int dp) {
        // Scales by the screen density and truncates, e.g. dp(24) at density 2.75 gives 66 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
