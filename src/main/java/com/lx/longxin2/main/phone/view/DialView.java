/*
 * A compound dial-pad key that inflates item_dial into itself. It fills its number label and its
 * letter label from the dialView XML attributes. Every constructor chains to the three-argument
 * one, so init runs exactly once per view.
 */
package com.lx.longxin2.main.phone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.longxin2.main.R;

public class DialView extends LinearLayout {

    private static final String TAG = "DialView";
    private Context mContext;

    private View mView;
    private TextView tvDialNumber;
    private TextView tvDialEnglish;


    public DialView(Context context) {
        this(context,null);
    }

    public DialView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }



    public DialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context,AttributeSet attrs) {
        mContext = context;
        // Passing this as the root attaches the layout to this LinearLayout and returns it, so the
        // findViewById calls search the inflated children.
        mView = LayoutInflater.from(mContext).inflate(R.layout.item_dial,this);
        tvDialNumber = mView.findViewById(R.id.dial_number);
        tvDialEnglish = mView.findViewById(R.id.dial_english);

        TypedArray ta = mContext.obtainStyledAttributes(attrs,R.styleable.dialView);
        // The default of 14 is in pixels, but it is applied only when the attribute is set, so
        // views without the attribute keep the layout's own text size.
        int englishSize = ta.getDimensionPixelSize(R.styleable.dialView_englishValueSize,14);
        String number = ta.getString(R.styleable.dialView_numberValue);
        String english = ta.getString(R.styleable.dialView_englishValue);
        tvDialNumber.setText(number);
        tvDialEnglish.setText(english);
        if (ta.hasValue(R.styleable.dialView_englishValueSize)) {
            // getDimensionPixelSize already returns pixels, which is why COMPLEX_UNIT_PX is used
            // rather than sp.
            tvDialEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, englishSize);
        }
        // A TypedArray must be recycled once reading is done.
        ta.recycle();
    }
}
