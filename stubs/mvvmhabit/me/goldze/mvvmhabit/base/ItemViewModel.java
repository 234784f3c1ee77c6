// Stand-in for me.goldze.mvvmhabit.base.ItemViewModel (MVVMHabit fork): the view model of one list item, tied to its screen's view model.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
