/*
 * Drives the change-password screen. Each of the three text-change commands re-checks all three
 * inputs after an edit and updates the shared feedback state: isEnable together with algh (1f when
 * submission is allowed, 0.4f otherwise), and tvDecs together with isShow for the hint text.
 * modifyPassword checks the new password against the rule, shows customDialog, and posts the user
 * id and both hashed passwords as JSON through RegRequest.changePw. It then maps the returned
 * result code to a toast; code 1 logs out, posts a JUMP_LOGIN message and closes the screen.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.ui.ForgetActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyPasswordVM extends BaseViewModel {

    /**
     * Holds the three show/hide flags for the password fields. Each switch command below inverts
     * one of them.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<String> oldPwd = new ObservableField<>();
    public ObservableField<String> newPwd = new ObservableField<>();
    public ObservableField<String> rNewPwd = new ObservableField<>();
    public ObservableField<String> tvDecs = new ObservableField<>();
    /**
     * Set together with isEnable in every handler below: 0.4f with false and 1f with true.
     */
    public ObservableField<Float> algh = new ObservableField<>(0.4f);
    public ObservableField<Drawable> backgroundResId = new ObservableField<>(ContextCompat.getDrawable(Utils.getContext(), R.drawable.setting_modify_border));
    public ObservableField<Boolean> isEnable = new ObservableField<>(false);
    /**
     * Visibility constant for the hint. It is set VISIBLE each time tvDecs receives a message, and
     * GONE when the two new passwords agree by prefix or when newPwdChange or rnewPwdChange sees
     * an empty field.
     */
    public ObservableField<Integer> isShow = new ObservableField<>(View.GONE);

    /**
     * Not created in this class. modifyPassword and its callbacks call show and dismiss on it, so
     * it must be assigned before the submit command runs, or those calls throw
     * NullPointerException.
     */
    public CustomDialog customDialog;

    public class UIChangeObservable {
        //隐藏或显示旧密码
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
        //隐藏或显示新密码
        public ObservableBoolean pnSwitchObservable = new ObservableBoolean(false);
        //隐藏或显示重复新密码
        public ObservableBoolean prnSwitchObservable = new ObservableBoolean(false);
    }

    public ModifyPasswordVM(Application application) {
        super(application);
    }

    /**
     * Runs after a successful change: it logs out through IMCore, asks the UI message service to
     * jump to login, and then finishes this screen.
     */
    private void exitHandler() {
        IMCore.getInstance().getMyInfoService().logout();
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.JUMP_LOGIN));
        finish();
    }

    //隐藏或显示旧密码
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Inverts the flag; the other two switch commands do the same for their own flags.
            uc.pSwitchObservable.set(uc.pSwitchObservable.get() ? false : true);
        }
    });

    //隐藏或显示新密码
    public BindingCommand passwordnShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.pnSwitchObservable.set(uc.pnSwitchObservable.get() ? false : true);
        }
    });


    //隐藏或显示重复新密码
    public BindingCommand passwordrnShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.prnSwitchObservable.set(uc.prnSwitchObservable.get() ? false : true);
        }
    });

    //跳到忘记密码
    public BindingCommand forgetPwdOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(getApplication(), ForgetActivity.class);
            // Needed because the activity is started from the Application context, which is not an
            // Activity; Android requires NEW_TASK when starting an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    });

    //关闭界面
    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //旧密码
    public BindingCommand oldPwdChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // s is the edited old-password text, and the other two values are read from the
            // fields. Validation runs only when all three are non-empty; otherwise submission is
            // disabled.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(newPwd.get()) && !TextUtils.isEmpty(rNewPwd.get())) {
                // The same-as-old message fires only when all three values are equal, for example
                // old, new and repeat all abc123. A new password equal to the old one with a
                // different repeat is not caught here.
                if (newPwd.get().equals(s) && s.equals(rNewPwd.get())) {
                    tvDecs.set("新密码不能与旧密码相同");
                    isShow.set(View.VISIBLE);
                    isEnable.set(false);
                    algh.set(0.4f);
                    return;

                } else if (s.length() >= 6 && newPwd.get().length() >= 6 && rNewPwd.get().length() >= 6 && newPwd.get().equals(rNewPwd.get())) {
                    isEnable.set(true);
                    algh.set(1f);

                } else {
                    isEnable.set(false);
                    algh.set(0.4f);
                }
                // The prefix test keeps the mismatch text hidden while one entry is still being
                // typed. For example, new abcdef with repeat abc shows nothing, while repeat abx
                // shows the mismatch text.
                if (!newPwd.get().startsWith(rNewPwd.get()) && !rNewPwd.get().startsWith(newPwd.get())) {
                    tvDecs.set("两次输入密码不一致");
                    isShow.set(View.VISIBLE);

                } else {
                    isShow.set(View.GONE);
                }
            } else {
                // Unlike the other two handlers, this branch leaves isShow as it was, so a hint
                // that is already shown stays visible.
                isEnable.set(false);
                algh.set(0.4f);
            }
        }
    });

    //新密码
    public BindingCommand newPwdChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(oldPwd.get()) && !TextUtils.isEmpty(rNewPwd.get())) {
                // Returns before the enable step, so isEnable and algh keep whatever the previous
                // edit set.
                if (s.equals(oldPwd.get()) && oldPwd.get().equals(rNewPwd.get())) {
                    tvDecs.set("新密码不能与旧密码相同");
                    isShow.set(View.VISIBLE);
                    return;
                }

                if (oldPwd.get().length() >= 6 && s.length() >= 6 && rNewPwd.get().length() >= 6 && s.equals(rNewPwd.get())) {
                    isEnable.set(true);
                    algh.set(1f);

                } else {
                    isEnable.set(false);
                    algh.set(0.4f);
                }
                if (!s.startsWith(rNewPwd.get()) && !rNewPwd.get().startsWith(s)) {
                    tvDecs.set("两次输入密码不一致");
                    isShow.set(View.VISIBLE);

                } else {
                    isShow.set(View.GONE);
                }

            } else {
                isShow.set(View.GONE);
                isEnable.set(false);
                algh.set(0.4f);
            }
        }
    });

    //重复新密码
    public BindingCommand rnewPwdChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Mirrors the checks above with s as the repeated password. The closing prefix test
            // compares s with newPwd.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(newPwd.get()) && !TextUtils.isEmpty(oldPwd.get())) {
                if (newPwd.get().equals(oldPwd.get()) && oldPwd.get().equals(s)) {
                    tvDecs.set("新密码不能与旧密码相同");
                    isShow.set(View.VISIBLE);
                    return;
                }

                if (oldPwd.get().length() >= 6 && newPwd.get().length() >= 6 && s.length() >= 6 && newPwd.get().equals(s)) {
                    isEnable.set(true);
                    algh.set(1f);

                } else {
                    isEnable.set(false);
                    algh.set(0.4f);
                }
                if (!s.startsWith(newPwd.get()) && !newPwd.get().startsWith(s)) {
                    tvDecs.set("两次输入密码不一致");
                    isShow.set(View.VISIBLE);

                } else {
                    isShow.set(View.GONE);
                }
            } else {
                isShow.set(View.GONE);
                isEnable.set(false);
                algh.set(0.4f);
            }
        }
    });


    //提交
    public BindingCommand modifyPassword = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int userId = IMCore.getInstance().getMyInfoService().getUserId();
            //判断密码规则
            if (!RegexUtils.isConformityRulePwd(newPwd.get())){
                ToastUtils.showLong(Utils.getContext().getResources().getString(R.string.pwd_rule_tip));
                return;
            }
            customDialog.show();
            KLog.e("判断结束了");
            // LinkedHashMap keeps insertion order, so Gson writes the keys as userId, oldPwd,
            // newPwd.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("userId", userId + "");
            // Both passwords are hashed the same way, as the MD5 of a fixed prefix followed by the
            // password, so the body carries only the hashes.
            map.put("oldPwd", Md5Util.toMD5("PASSWORD_SALT_PLACEHOLDER" + oldPwd.get()));
            map.put("newPwd", Md5Util.toMD5("PASSWORD_SALT_PLACEHOLDER" + rNewPwd.get()));

            String resStr = new Gson().toJson(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), resStr);
            RegRequest.getInstance().changePw(ModifyPasswordVM.this, requestBody, new IResponse<CodeResult>() {
                @Override
                public void accept(CodeResult codeResult) {
                    // Result codes are strings. Codes 1 through 5 each map to a toast; any other
                    // code shows nothing but still dismisses the dialog.
                    if ("1".equals(codeResult.getResult())) {
                        ToastUtils.showLong("密码修改成功");
                        // exitHandler finishes the screen before the dismiss call below runs.
                        exitHandler();
                    } else if ("2".equals(codeResult.getResult())) {
                        ToastUtils.showLong("该手机号未注册");
                    } else if ("3".equals(codeResult.getResult())) {
                        ToastUtils.showLong("旧密码错误");
                    } else if ("4".equals(codeResult.getResult())) {
                        ToastUtils.showLong("传入的参数有列的值为空");
                    } else if ("5".equals(codeResult.getResult())) {
                        ToastUtils.showLong("传入的新密码不能与旧密码相同");
                    }
                    customDialog.dismiss();
                }

                @Override
                public void throwable(Exception e) {
                    // On failure, this dismisses the dialog and shows connect_outtiem after the
                    // base handling has run.
                    super.throwable(e);
                    customDialog.dismiss();
                    ToastUtils.showLong(R.string.connect_outtiem);
                }
            });
        }
    });

}
