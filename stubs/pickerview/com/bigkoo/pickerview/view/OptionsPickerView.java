// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): one or two linked wheels under a custom layout.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/**
 * Shown at the bottom of the activity over a dimmed background (or in a dialog when the builder
 * says so). returnData() reports the current wheel positions to the select listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Context context;
    private final FrameLayout overlay;
    private final LinearLayout content;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> items1;
    private List<List<T>> items2;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.context = builder.context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // Only two wheels are built, and cyclic3 from the builder is never read, unlike
        // Android-PickerView, whose OptionsPickerView can show a third linked wheel.
        wheel1 = newWheel(builder.cyclic1);
        wheel2 = newWheel(builder.cyclic2);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(wheels);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(builder.isRestoreItem ? 0 : wheel2.getValue()));

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> {
            if (builder.outSideCancelable) {
                dismiss();
            }
        });
        if (!builder.isDialog) {
            overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private NumberPicker newWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        if (builder.contentTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    /** One wheel. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Two wheels: the second shows the list that belongs to the first wheel's item. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(wheel1, options1Items, 0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        fill(wheel1, items1, option1);
        fillSecond(option2);
    }

    private void fillSecond(int selected) {
        if (items2 != null) {
            int i = wheel1.getValue();
            fill(wheel2, i < items2.size() ? items2.get(i) : null, selected);
        }
    }

    private static <E> void fill(NumberPicker wheel, List<E> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] shown = new String[Math.max(count, 1)];
        shown[0] = "";
        for (int i = 0; i < count; i++) {
            shown[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
    }

    public void show() {
        if (builder.isDialog) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setCancelable(builder.outSideCancelable);
                dialog.setContentView(content);
            }
            dialog.show();
            return;
        }
        if (overlay.getParent() == null) {
            Activity activity = activityOf(context);
            ViewGroup decor = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** Reports the current positions to the select listener. */
    public void returnData() {
        if (builder.optionsSelectListener != null) {
            int option2 = items2 == null ? 0 : wheel2.getValue();
            // The third position is always 0 and the view always null in this stub, unlike
            // Android-PickerView, which reports the third wheel's position and the view that was
            // clicked.
            builder.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, null);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
