/*
 * Shows short, centred toasts whose view is inflated from a layout instead of the default look.
 * Each overload builds a new Toast, inflates the layout, sets the message on one TextView and
 * shows it. Two overloads use the fixed toast_message layout, and one takes the layout and text
 * view ids from the caller.
 */
package com.lx.longxin2.main.mine.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lx.longxin2.main.R;

public class MyToast {
    /**
     * toastId must name a layout with a LinearLayout root and contentId a TextView inside it, or
     * the cast throws.
     */
    public static void showToast(Context context, String content, View layout, int toastId, int contentId) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout toastRoot = (LinearLayout) LayoutInflater.from(context).inflate(toastId, null);
        TextView title = toastRoot.findViewById(contentId);
        title.setText(content);
        toast.setView(toastRoot);
        toast.show();
    }
    public static void showToast(Context context, String content) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout toastRoot = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.toast_message, null);
        // R.layout.toast_message must have a LinearLayout root containing a TextView with id
        // R.id.content.
        TextView title = toastRoot.findViewById(R.id.content);
        title.setText(content);
        toast.setView(toastRoot);
        toast.show();
    }
    public static void showToast(Context context, int content) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout toastRoot = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.toast_message, null);
        TextView title = toastRoot.findViewById(R.id.content);
        // The int is a string resource id resolved through the context, not a number to print.
        title.setText(context.getString(content));
        toast.setView(toastRoot);
        toast.show();
    }

}
