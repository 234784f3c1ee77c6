/*
 * Item view model for one selectable term entry. It holds the term text and a checked flag, and
 * its click command hands the item itself to clickEvent for an observer.
 */
package com.lx.longxin2.main.mine.viewmodel;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PeriodTimeItemViewModel extends ItemViewModel {

    public ObservableField<String> term = new ObservableField<>();
    public ObservableField<Boolean> termChecked = new ObservableField<>(false);

    //用以监听item的点击
    public SingleLiveEvent<PeriodTimeItemViewModel> clickEvent = new SingleLiveEvent<>();

    //点击item时发送点击事件
    public BindingCommand itemCommand = new BindingCommand<>(() -> {
        // this inside the lambda is the item, so observers learn which entry was clicked. setValue
        // must run on the main thread.
        clickEvent.setValue(this);
    });


    public PeriodTimeItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }


}
