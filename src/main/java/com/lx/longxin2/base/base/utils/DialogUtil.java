/*
 * Builds the app's modal dialogs from layout resources. Each static method inflates a layout with
 * a null parent, wraps the view in a CustomDialog, may set the window dim, fills in text or
 * images, and wires the buttons. The loading and save builders return the dialog without calling
 * show(). The confirm, resend, prompt and payment builders call show() themselves. In most
 * two-button layouts tv1 only dismisses, while tv2 runs the caller's listener and then dismisses;
 * the prompt and payment dialogs dismiss first and run the listener after. The class keeps no
 * state, so each call builds a fresh view and dialog.
 */
package com.lx.longxin2.base.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.lx.longxin2.base.R;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.ui.view.CustomDialog;

/**
 * The casts of each inflated root to ConstraintLayout or LinearLayout require that layout's root
 * element to be of that type, or the method throws ClassCastException before any dialog exists.
 */
public class DialogUtil {
    /**
     * 显示加载对话框
     *
     * @param context 上下文
     * @return 加载对话框
     */
    public static CustomDialog showLoadingDialog(Context context) {
        // Inflating with a null root makes the layout the dialog's whole content; the cast needs
        // loading_dialog_layout's root to be a ConstraintLayout.
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null);
        CustomDialog dialog = new CustomDialog(context, view);
        // getWindow is used without a null check; setDimAmount takes 0 for no dimming and 1 for
        // full black, so 0.4f darkens the screen behind the dialog partway.
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        // No show() is called here, so the caller holds the dialog and decides when to display and
        // dismiss it.
        return dialog;
    }

    /**
     * 显示加载对话框
     *
     * @param context 上下文
     * @return 加载对话框
     */
    public static CustomDialog showLoadingDialog(Context context, final boolean notAutoDismiss) {
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null);
        CustomDialog dialog = new CustomDialog(context, view);
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        // The flag goes straight into setCancelable, so true lets the back key cancel the loading
        // dialog, and false keeps it up until code dismisses it.
        dialog.setCancelable(notAutoDismiss);
        return dialog;
    }

    /**
     * 显示保存对话框
     *
     * @param context 上下文
     * @return 保存对话框
     */
    public static CustomDialog showSaveDialog(Context context, final boolean notAutoDismiss) {
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.save_dialog_layout, null);
        CustomDialog dialog = new CustomDialog(context, view);
        Window window = dialog.getWindow();
        // A dim of 0 leaves the screen behind fully visible, unlike the 0.4 used by the loading
        // and confirm dialogs.
        window.setDimAmount(0f);
        dialog.setCancelable(notAutoDismiss);
        return dialog;
    }

    /**
     * 显示保存对话框
     *
     * @param context 上下文
     * @return 保存对话框
     */
    public static CustomDialog showSaveDialog(Context context, final boolean notAutoDismiss, final String content) {
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.save_dialog_layout, null);
        // The tip is written into the view before CustomDialog is built, so it is in place
        // whenever the caller shows the dialog; a null content leaves the TextView empty.
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        tipTextView.setText(content);
        CustomDialog dialog = new CustomDialog(context, view);
        Window window = dialog.getWindow();
        window.setDimAmount(0f);
        dialog.setCancelable(notAutoDismiss);
        return dialog;
    }

    /**
     * 显示确认对话框
     *
     * @param context                 上下文
     * @param string                  要显示的字
     * @param onclickSureListener 确认点击监听
     */
    public static void showPwConfirmDialog(Context context, String string,
                                           final View.OnClickListener onclickSureListener) {
        // The dialog is shown before returning and nothing is returned, so only the two buttons
        // (or the dialog's own cancel handling) can close it.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_message_pay, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        TextView tv = (TextView) view.findViewById(R.id.content);
        tv.setText(string);

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        // The left button only closes the dialog; the caller is not told about the cancel.
        tv1.setOnClickListener(v -> {
        dialog.dismiss();
    });
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        // onclickSureListener is called without a null check, so callers must pass a listener; it
        // runs before dismiss, so it sees the dialog still open.
        tv2.setOnClickListener(v -> {
        onclickSureListener.onClick(v);
        dialog.dismiss();
    });

        dialog.show();
    }

    /**
     * 显示确认对话框
     *
     * @param context                 上下文
     * @param string                  要显示的字
     * @param onclickSureListener 确认点击监听
     */
    public static void showConfirmDialog(Context context, String string,
                                         final View.OnClickListener onclickSureListener) {
        // Same flow as showPwConfirmDialog, with only the layout resource changed to
        // dialog_message_del.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_message_del, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        TextView tv = (TextView) view.findViewById(R.id.content);
        tv.setText(string);

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        tv1.setOnClickListener(v -> {
        dialog.dismiss();
    });
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setOnClickListener(v -> {
        onclickSureListener.onClick(v);
        dialog.dismiss();
    });

        dialog.show();
    }

    /**
     * 显示确认对话框
     *
     * @param context                 上下文
     * @param string                  要显示的字
     * @param onclickSureListener 确认点击监听
     */
    public static void showConfirmDialog(Context context, String string,
                                         final String posit, final String neg,
                                         final View.OnClickListener onclickSureListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_message, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        TextView tv = (TextView) view.findViewById(R.id.content);
        tv.setText(string);

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        // posit labels tv1, the button that only dismisses, and neg labels tv2, which runs the
        // listener; callers must pick labels with that mapping in mind.
        tv1.setText(posit);
        tv1.setOnClickListener(v -> {
        dialog.dismiss();
    });
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setText(neg);
        tv2.setOnClickListener(v -> {
        onclickSureListener.onClick(v);
        dialog.dismiss();
    });

        dialog.show();
    }


    /**
     * 显示确认对话框  非必填
     *
     * @param context                 上下文
     * @param string                  要显示的字
     * @param onclickSureListener 确认点击监听
     */
    public static void showConfirmDialog(Context context, String string,
                                         final String posit, final String neg,
                                         @Nullable final View.OnClickListener onclickCanelListener,
                                         @Nullable final View.OnClickListener onclickSureListener) {
        // Both listeners may be null, in which case the matching button just dismisses.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_message, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        TextView tv = (TextView) view.findViewById(R.id.content);
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        tv.setText(string);

        // A tap outside the window no longer cancels this dialog, so a user close goes through tv1
        // or tv2 unless the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        tv1.setText(posit);
        tv1.setOnClickListener(v -> {
            // tv1 reports through the cancel listener before dismissing; for example, a null
            // cancel listener with a non-null sure listener gives a cancel button that closes
            // silently.
            if (onclickCanelListener != null)
                onclickCanelListener.onClick(v);
            dialog.dismiss();
        });
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setText(neg);
        tv2.setOnClickListener(v -> {
            if (onclickSureListener != null)
                onclickSureListener.onClick(v);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * 显示确认对话框
     *
     * @param context                 上下文
     * @param name                    对方的名字
     * @param url                     头像地址
     * @param onclickSureListener     确认点击监听
     * @return 对话框
     */
    public static CustomDialog showSendConfirm4Card(final Context context, final String name, String url,
                                                    final OnClickListener onclickSureListener) {
        // Card-send confirmation: it shows the recipient's avatar and name, and tv2 runs the
        // listener before closing.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.resend_dialong_0, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setDimAmount(0.4f);

        ImageView ivTouxiang = (ImageView) view.findViewById(R.id.iv_touxiang);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        // GlideHelper.loadHead loads url into the avatar view, using the same three-argument form
        // the resend dialogs use when no encrypted address is given.
        GlideHelper.loadHead(context, url, ivTouxiang);
        tvName.setText(name);

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        tv1.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setOnClickListener(v -> {
            onclickSureListener.onClick(v);
            dialog.dismiss();
        });

        // The dialog is already visible when returned, so the caller can dismiss it early, for
        // example when the send finishes elsewhere.
        dialog.show();
        return dialog;
    }

    /**
     * @param context                 上下文
     * @param isGroup                 是否是群聊
     * @param name                    对方的名字
     * @param url                     头像地址
     * @param enurl                   头像加密地址
     * @param text                    聊天信息
     * @param onclickSureListener     发送按钮回调
     * @return 对话框
     */
    public static CustomDialog showResendConfirm4TextDialog(
            final Context context,
            boolean isGroup,
            final String name,
            String url,
            String enurl,
            final String text,
            final OnClickListener onclickSureListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.resend_dialong_1, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setDimAmount(0.4f);

        ImageView ivTouxiang = (ImageView) view.findViewById(R.id.iv_touxiang);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        // The avatar source is chosen in order: the group avatar when isGroup is true, whatever
        // enurl holds; otherwise loadHead with url alone when enurl is null or empty, else
        // loadHead with enurl added. For example, isGroup false with enurl "" takes the middle
        // branch.
        if (isGroup) {
            GlideHelper.loadGroupHead(context, url, ivTouxiang);
        }else if (TextUtils.isEmpty(enurl)) {
            GlideHelper.loadHead(context, url, ivTouxiang);
        } else {
            GlideHelper.loadHead(context, url, ivTouxiang, enurl);
        }
        tvName.setText(name);
        // The chat text goes into tv_content as given; a null text shows nothing.
        tvContent.setText(text);

        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setOnClickListener(v -> {
            onclickSureListener.onClick(v);
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }

    /**
     * @param context                 上下文
     * @param isGroup                 是否是群聊
     * @param name                    对方的名字
     * @param url                     头像地址
     * @param picUrl                    预览图的地址
     * @param enurl                   头像加密地址
     * @param onclickSureListener     发送按钮回调
     * @param  type                   4-视频
     * @return 对话框
     */
    public static CustomDialog showResendConfirm4PicDialog(
            final Context context,
            boolean isGroup,
            final String name,
            String url,
            final String picUrl,
            String enurl,
            String extra,
            int type,
            final OnClickListener onclickSureListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.resend_dialong_2, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setDimAmount(0.4f);

        ImageView ivTouxiang = (ImageView) view.findViewById(R.id.iv_touxiang);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        ImageView ivContent = (ImageView) view.findViewById(R.id.iv_content);
        // Only type 4 (video, per the javadoc) shows the iv_video overlay; every other type sets
        // it GONE.
        if (type == 4) {
            view.findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(R.id.iv_video).setVisibility(View.GONE);
        }

        tvName.setText(name);

        // With a null or empty extra, the preview loads picUrl directly through Glide. Otherwise
        // picUrl and extra are wrapped in a Picture and loaded through the generated GlideApp
        // entry point, so the load uses whatever Glide handling is registered for the Picture
        // model.
        if (TextUtils.isEmpty(extra)) {
            Glide.with(context).load(picUrl).into(ivContent);
        }else {
            Picture p = new Picture(picUrl, extra);
            GlideApp.with(context).load(p).into(ivContent);
        }

        // This is the same avatar selection as in the text resend dialog, so both dialogs render a
        // given contact's head alike.
        if (isGroup) {
            GlideHelper.loadGroupHead(context, url, ivTouxiang);
        }else if (TextUtils.isEmpty(enurl)) {
            GlideHelper.loadHead(context, url, ivTouxiang);
        } else {
            GlideHelper.loadHead(context, url, ivTouxiang, enurl);
        }


        // Button wiring matches the other resend dialogs, and onclickSureListener must be non-null
        // for tv2 to work.
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setOnClickListener(v -> {
            onclickSureListener.onClick(v);
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }


    public static void showPromptDialog(Context context, String string) {
        // Single-button notice: no dim amount is set here, so the window keeps the default from
        // CustomDialog or its theme, and tv2 only dismisses.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.item_group_dialog, null);
        final CustomDialog dialog = new CustomDialog(context, view);

        TextView tv = view.findViewById(R.id.content);
        tv.setText(string);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showPromptDialog(Context context, String string, final View.OnClickListener onclickSureListener) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.item_group_dialog, null);
        final CustomDialog dialog = new CustomDialog(context, view);

        TextView tv = view.findViewById(R.id.content);
        tv.setText(string);
        TextView tv2 = view.findViewById(R.id.tv2);
        // Dismiss runs before the listener here, the opposite order to the confirm dialogs; a null
        // listener just closes the dialog.
        tv2.setOnClickListener(v -> {
            dialog.dismiss();
            if (onclickSureListener != null)
                onclickSureListener.onClick(v);
        });
        dialog.show();
    }

    public static void showPromptDialogNoTitel(Context context, String string, final View.OnClickListener onclickSureListener) {
        // This uses the layout without a title; otherwise it follows the flow of the listener
        // version of showPromptDialog.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.item_group_dialog_no_titel, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        // Because the dialog is not cancelable, the back key does not close it and tv2 is the only
        // way out.
        dialog.setCancelable(false);
        TextView tv = view.findViewById(R.id.content);
        tv.setText(string);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setOnClickListener(v -> {
            dialog.dismiss();
            if (onclickSureListener != null)
                onclickSureListener.onClick(v);
        });
        dialog.show();
    }

    public static void showPaySuccessOrFailed(Context context, boolean isSuccessful, String str, final View.OnClickListener onclickSureListener) {
        // One layout serves both payment outcomes, with the icon, title, button labels and
        // visibility switched on isSuccessful.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_pay_sue_failed, null);
        final CustomDialog dialog = new CustomDialog(context, view);
        // Because the dialog is not cancelable, the back key cannot skip the result and the user
        // must press a button.
        dialog.setCancelable(false);
        TextView tv = view.findViewById(R.id.content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView iv_title = view.findViewById(R.id.iv_title);
        TextView btnSure = view.findViewById(R.id.btn_sure);
        TextView btnCancle = view.findViewById(R.id.btn_cancel);
        View line=view.findViewById(R.id.view);
        // On success the title reads 支付成功, btn_sure reads 完成, and the cancel button and divider
        // are GONE, leaving one button. On failure btn_sure reads 支付 and btn_cancel stays visible
        // as 取消. str fills the content in both cases.
        if (isSuccessful) {
            iv_title.setImageResource(R.drawable.supergroup_successful);
            tvTitle.setText("支付成功");
            tv.setText(str);
            btnSure.setText("完成");
            btnCancle.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            iv_title.setImageResource(R.drawable.supergroup_failure);
            tvTitle.setText("支付失败");
            tv.setText(str);
            btnSure.setText("支付");
            btnCancle.setText("取消");
        }
        // btn_sure dismisses and then calls the listener in both outcomes; the caller tells finish
        // from pay apart by the isSuccessful value it passed in.
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (onclickSureListener != null)
                onclickSureListener.onClick(v);
        });
        // Cancel only dismisses; on success the button is GONE and cannot be clicked.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

}
