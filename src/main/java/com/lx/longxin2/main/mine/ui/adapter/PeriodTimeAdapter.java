/*
 * Binds period rows through a data-binding recycler adapter and keeps one row checked, tracked by
 * index in isChecked. Each bind sets the item's termChecked flag from that index and subscribes to
 * the item's click event. A click moves the index, rebinds the old and new rows and informs the
 * listener.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lx.longxin2.main.databinding.PeriodTimeItemBinding;
import com.lx.longxin2.main.mine.interf.OnItemClickListener;
import com.lx.longxin2.main.mine.viewmodel.PeriodTimeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class PeriodTimeAdapter extends BindingRecyclerViewAdapter<PeriodTimeItemViewModel> {

    /**
     * Starts at 1, so the second row is checked before any click or setChecked call.
     */
    private int isChecked = 1;



    public PeriodTimeAdapter(){

    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, PeriodTimeItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        PeriodTimeItemBinding itemBinding = (PeriodTimeItemBinding)binding;
        if (position == isChecked) {
            item.termChecked.set(true);
        } else {
            item.termChecked.set(false);
        }
        // on click, move the checked state to this item and refresh both rows
        LifecycleOwner owner = (LifecycleOwner) itemBinding.getRoot().getContext();
        // Removing earlier observers first keeps repeated binds from stacking several handlers on
        // the same item.
        item.clickEvent.removeObservers(owner);
        item.clickEvent.observe(owner, new Observer<PeriodTimeItemViewModel>() {
            @Override
            public void onChanged(@Nullable PeriodTimeItemViewModel aVoid) {
                if(aVoid==null){
                    return;
                }
                int lastChecked = isChecked;
                isChecked = position;
                notifyItemChanged(lastChecked);
                notifyItemChanged(position);
                // onclickLister must be set before any click, because it is called without a null
                // check.
                onclickLister.onItemClick(null,position);
            }
        });
    }

    /**
     * Only stores the index and does not notify, so rows change on their next bind.
     */
    public void setChecked(int checked){
        this.isChecked = checked;
    }
    public int getChecked(){
        return isChecked;
    }

    OnItemClickListener onclickLister;
    public void setOnclickLister(OnItemClickListener onclickLister) {
        this.onclickLister = onclickLister;
    }


}
