/*
 * Supplies pager data for the welcome guide. addPage turns a list of drawables into one item view
 * model per image, in the same order, and appends them to items. itemBinding inflates
 * welcome_guide_item for each item and binds it through the viewModel variable, so each page sees
 * its own drawable, button visibility and command.
 */
package com.lx.longxin2.main.main.viewholder;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WelcomeGuideViewHolder extends BaseViewModel {
    public ObservableList<WelcomeGuideItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<WelcomeGuideItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.welcome_guide_item);

    public WelcomeGuideViewHolder(@NonNull Application application) {
        super(application);
    }

    /**
     * Appends without clearing items, so a second call adds a second set of pages, and an empty
     * list adds none.
     */
    public void addPage(List<Drawable> drawables) {
        for (int i = 0; i < drawables.size(); i++) {
            // Each item gets this view model as its parent, so its experience command can finish
            // the screen hosting the guide.
            final WelcomeGuideItemViewModel itemViewModel = new WelcomeGuideItemViewModel(this);
            itemViewModel.guideDrawable.set(drawables.get(i));
            // only the last page shows the "experience now" button
            if (i != drawables.size() - 1) {
                itemViewModel.isShowImmediateExperience.set(View.GONE);
            } else {
                itemViewModel.isShowImmediateExperience.set(View.VISIBLE);
            }
            items.add(itemViewModel);
        }
    }

    public BindingCommand<Integer> onPageSelectedCommand =
            new BindingCommand<>(new BindingConsumer<Integer>() {
                @Override
                public void call(Integer integer) {

                }
            });

}
