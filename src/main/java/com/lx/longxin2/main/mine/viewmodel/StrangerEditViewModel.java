/*
 * Drives an edit screen for a stranger-facing profile and decides when its save button becomes
 * active. The view first hands in the original nick and description, then each text change runs
 * through a command that compares the trimmed new text with the trimmed original. A differing
 * signature sets signChanged, which keeps save on when the nick is later restored. saveStatus is
 * the one place that turns save on, and only the nick command turns it off again.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.ui.adapter.ImageAdapter;
import com.lx.longxin2.main.mine.ui.adapter.StrangerAddPhoneAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;

public class StrangerEditViewModel extends BaseViewModel {
    private Application application;
    private String nick;
    private String description;
    private boolean signChanged;
    private StrangerAddPhoneAdapter strangerAddPhoneAdapter;
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    public ObservableField<Boolean> isShowPhoneNumber = new ObservableField<>(false);

    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> hinttext = new ObservableField<>();
    public ObservableField<String> personalizedSignature = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> provinceId = new ObservableField<>();
    public ObservableField<String> cityId = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<Drawable> saveDrawable = new ObservableField<>();
    public ObservableField<Boolean> saveEnable = new ObservableField<>(false);
    public ObservableField<Float> alpha = new ObservableField<>();
    public ObservableField<Integer> nickMaxLength = new ObservableField<>();
    public ObservableField<Integer> signMaxLength =  new ObservableField<>();

    private ImageAdapter imageAdapter;
    public BindingCommand finish = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand<String> nickChangeCommand = new BindingCommand<>(new BindingConsumer<String>(){
        @Override
        public void call(String nickName) {

            // nick must be set before the first edit. Both sides are trimmed, so adding or
            // removing spaces counts as no change. Getting back to the original nick turns save
            // off again at 0.4 alpha, unless the signature still differs.
            if (TextUtils.equals(nick.trim(),nickName.trim()) && !signChanged){
                alpha.set(0.4f);
                saveEnable.set(false);
            }else {

                // Reached for any other nick, or for the original nick while the signature still
                // differs.
                saveStatus();
            }

        }
    });
    public BindingCommand<String> personalizedSignatureChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String sign) {
            // signChanged is true only for a non-blank signature that differs from the original
            // after trimming. For example, original "hi" with input " hi " gives false. Clearing
            // the signature sets it false, but save stays on if it was already enabled.
            signChanged = !TextUtils.isEmpty(sign.trim()) && !TextUtils.equals(description.trim(), sign.trim());
            // A blank signature and one equal to the original both show the placeholder hint; only
            // a real change clears the hint and enables save.
            if (!TextUtils.isEmpty(sign.trim())) {
                if (!TextUtils.equals(description.trim(),sign.trim())){

                    hinttext.set("");
                    saveStatus();
                }else {
                    hinttext.set("这家伙很懒，什么都没留下...");
                }

            } else {

                hinttext.set("这家伙很懒，什么都没留下...");
            }

        }
    });

    /**
     * Reads the stored user id from the user_id_sp preferences, then loads a LoginRec from the
     * preference file named by SIGN_SP plus that id, falling back to a new LoginRec when none is
     * stored.
     */
    public BindingCommand save = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String userId = (String) SPUtils.getInstance("user_id_sp").get("user_id","");
            LoginRec loginRec = SPUtils.getInstance(Constant.SIGN_SP + userId).getEntity(LoginRec.class, new LoginRec());
        }
    });

    public void setNick(String nick){
        this.nick = nick;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setImageAdapter(ImageAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
    }
    public void setAdapter(StrangerAddPhoneAdapter strangerAddPhoneAdapter){
        this.strangerAddPhoneAdapter = strangerAddPhoneAdapter;
    }

    public StrangerAddPhoneAdapter getAdapter(){
        return strangerAddPhoneAdapter;
    }

    private String userName;
    public void setUserName(String userName){
        this.userName = userName;
    }

    private void updata(LoginRec loginRec, ImageRes imageRes, List<String> userInfoList) {

    }

    private String getImagePath(ImageRes imageRes, List<String> selectList) {
        return "";
    }

    public StrangerEditViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    /**
     * Reports whether save is active. saveEnable is initialised false, so the unboxing has a value
     * before any edit happens.
     */
    public boolean getSaveStatus(){
        return saveEnable.get();
    }

    /**
     * Returns early once save is on, so the drawable is loaded only on the first enabling change
     * after each reset by the nick command.
     */
    public void saveStatus(){

        if (saveEnable.get()){
            return;
        }

        saveDrawable.set(ContextCompat.getDrawable(application, R.drawable.stranger_save));
        saveEnable.set(true);
        alpha.set(1.0f);
    }
}
