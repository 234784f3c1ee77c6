/*
 * Backs the image viewer. items holds one ImageItemViewModel per page, each bound into image_item
 * through its viewModel variable, and page changes update the shown position.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ImageLookViewModel extends BaseViewModel {

    /**
     * One-based position of the visible page; countIndex holds the total and is set outside this
     * class.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>();
    public ObservableField<Integer> countIndex = new ObservableField<>();
    public ObservableList<ImageItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ImageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.image_item);
    public ImageLookViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand finish = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Closes the viewer the same way as the back key.
            onBackPressed();
        }
    });
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            // Pagers report a zero-based position, so page 0 shows as 1 and page 4 as 5.
            currentIndex.set(position+1);
        }
    });

}
