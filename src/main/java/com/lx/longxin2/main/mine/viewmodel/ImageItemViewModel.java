/*
 * Backs one page of the image viewer. It holds the image URL and, on long press, opens a bottom
 * sheet whose save option copies that image into the gallery.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ImageItemViewModel extends ItemViewModel {
    public ObservableField<String> url = new ObservableField<>();
    public BindingCommand onLongCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showBottomSheetDialog();
        }
    });
    /**
     * Used both to inflate the sheet and to build the dialog, so it needs to be a context that can
     * show a dialog, such as an Activity.
     */
    public Context mContext;
    public ImageItemViewModel(BaseViewModel viewModel, Context context) {
        super(viewModel);
        mContext =context;
    }
    private void showBottomSheetDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sheet_dialog, null);
        TextView save_camer = view.findViewById(R.id.save_camer);
        TextView collection = view.findViewById(R.id.collection);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);

        dialog.setContentView(view);
        // Saves whatever url holds at the moment of the tap, passing an empty string as the third
        // argument, then closes the sheet.
        save_camer.setOnClickListener(v -> {
            FileUtil.downImageToGallery(mContext,url.get(),"");
            dialog.dismiss();
        });
        // This option closes the sheet.
        collection.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
