/*
 * Models one welcome guide page, holding the image, a visibility value for the experience button,
 * and a command that opens the login screen and then closes the owning screen.
 */
package com.lx.longxin2.main.main.viewholder;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lx.longxin2.main.main.ui.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WelcomeGuideItemViewModel extends ItemViewModel {
    public ObservableField<Drawable> guideDrawable = new ObservableField<>();
    public ObservableField<DimenRes> bias = new ObservableField<>();
    public ObservableField<Integer> isShowImmediateExperience = new ObservableField<>();

    private BaseViewModel viewModel;

    public WelcomeGuideItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    /**
     * 点击立即体验
     */
    public BindingCommand immediateExperienceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //立即体验
            Intent intent = new Intent(viewModel.getApplication(), LoginActivity.class);
            // The intent is started from the Application context rather than an activity, which
            // Android only allows with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewModel.getApplication().startActivity(intent);
            // Finishing through the parent view model closes the guide screen, so pressing back
            // after login does not return to it.
            viewModel.finish();
        }
    });
}
