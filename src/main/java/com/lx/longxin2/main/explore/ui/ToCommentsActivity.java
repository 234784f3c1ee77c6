/*
 * Collects a comment for one moment and sends it to the server. startMe passes the moment id as
 * the recentId extra. initData wires a watcher that enables tvOk only when the trimmed input is
 * non-empty. commentsMonents builds a RecentCommentAddRequest, runs it through the moments service
 * on the io scheduler and handles the response on the main thread. mCustonDialog is shown before
 * sending and dismissed in both the success and the error callback.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.im.protobuf.message.pyq.RecentCommentAddProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityToCommentsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ToCommentsActivity extends LxBaseActivity<ActivityToCommentsBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_to_comments;
    }

    @Override
    public void initData() {
        super.initData();
        binding.etComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checking the trimmed text keeps the button disabled at 0.4 alpha while the box
                // holds only spaces or line breaks.
                if (TextUtils.isEmpty(binding.etComments.getText().toString().trim())) {
                    binding.tvOk.setAlpha(0.4f);
                    binding.tvOk.setEnabled(false);
                } else {
                    binding.tvOk.setAlpha(1f);
                    binding.tvOk.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    public static void startMe(Context context, long recentId) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(new Intent(context, ToCommentsActivity.class)
                .putExtra("recentId", recentId));
    }

    public void commentsMonents(View view) {
        // This check uses the untrimmed text, so input made only of spaces passes it.
        if (TextUtils.isEmpty(binding.etComments.getText().toString())) {
            ToastUtils.showLong("评论不能为空");
            return;
        }
        mCustonDialog.show();
        // A missing recentId extra sends 0. The comment sequence comes from the chat service's
        // GenServId, and the reply flag is always 0 in requests built here.
        RecentCommentAddProto.RecentCommentAddRequest.Builder builder =
                RecentCommentAddProto.RecentCommentAddRequest.newBuilder()
                        .setRecentId(getIntent().getLongExtra("recentId", 0))
                        .setCommentSeq(IMCore.getInstance().getChatMsgService().GenServId())
                        .setComment(binding.etComments.getText().toString());
        builder.setIsReply(0);
        RecentCommentAddProto.RecentCommentAddRequest request = builder.build();

        IMCore.getInstance().getMomentsService().recentCommentAddRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentCommentAddProto.RecentCommentAddResponse>() {
                    @Override
                    public void accept(RecentCommentAddProto.RecentCommentAddResponse res) throws Exception {
                        mCustonDialog.dismiss();
                        Log.i("thumbsUpMonents", "   " + res.getResult());
                        // Result 1 closes the screen. Result 1005 shows the deleted-moment toast
                        // and keeps the screen open with the text intact. Any other code only
                        // dismisses the dialog.
                        if (res.getResult() == 1) {
                            finish();
                        }
                        if (res.getResult() == 1005) {
                            ToastUtils.showLong("该动态已删除，评论发送失败");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any stream error, not only a timeout, shows the connection string and
                        // dismisses the dialog, leaving the input in place for another try.
                        Log.i("thumbsUpMonents", "   " + e.getMessage());
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }
}
