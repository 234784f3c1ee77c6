// Stand-in for me.goldze.mvvmhabit.viewmodel.ToolbarViewModel (MVVMHabit fork): a view model with the title bar that layout_toolbar binds.
package me.goldze.mvvmhabit.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarViewModel extends BaseViewModel {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableField<Integer> backgroundColor = new ObservableField<>(Color.WHITE);
    public ObservableField<Integer> centerColor = new ObservableField<>(0xFF333333);
    public ObservableField<Integer> rightColor = new ObservableField<>(0xFF333333);
    public ObservableField<Drawable> rightDrawable = new ObservableField<>();
    public ObservableField<Drawable> backDrawable = new ObservableField<>();

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setBackgroundColor(int colorRes) {
        backgroundColor.set(getApplication().getColor(colorRes));
    }

    public void setCenterColor(int colorRes) {
        centerColor.set(getApplication().getColor(colorRes));
    }

    public void setBackDrawable(int drawableRes) {
        backDrawable.set(getApplication().getDrawable(drawableRes));
    }

    public void setRightDrawable(int drawableRes) {
        rightDrawable.set(getApplication().getDrawable(drawableRes));
    }

    /** View.VISIBLE, INVISIBLE or GONE for the right icon. */
    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /** What a click on the right text does; nothing unless overridden. */
    protected void rightTextOnClick() {
    }

    /** What a click on the right icon does; nothing unless overridden. */
    protected void rightIconOnClick() {
    }
}
