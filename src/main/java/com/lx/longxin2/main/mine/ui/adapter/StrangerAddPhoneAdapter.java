/*
 * Shows an editable list of phone numbers in a RecyclerView, backed by the caller's list of
 * strings, which every edit writes straight back into. Each row's text watcher stores the typed
 * text at the holder's current adapter position and reformats an entry of 11 characters with no
 * spaces. The remove icon clears its row, hides the keyboard and drops the entry. add() appends a
 * blank row only when no entry is empty, and getData() joins the non-empty numbers, with spaces
 * removed, by commas. Each add, removal and text change calls saveStatus on the view model.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;
import com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class StrangerAddPhoneAdapter extends RecyclerView.Adapter<StrangerAddPhoneAdapter.StrangerAddPhoneNumberViewHolder> {
    private Activity context;
    /**
     * Kept by reference, not copied. The adapter sets, removes and appends on this list in place,
     * so the caller's list always holds the current rows.
     */
    private List<String> data;
    private StrangerEditViewModel strangerEditViewModel;

    public StrangerAddPhoneAdapter(Activity context, StrangerEditViewModel strangerEditViewModel, List<String> data) {
        this.context = context;
        this.data = data;
        this.strangerEditViewModel = strangerEditViewModel;
    }

    @Override
    public StrangerAddPhoneNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_phone_number_item, parent, false);
        StrangerAddPhoneNumberViewHolder viewHolder = new StrangerAddPhoneNumberViewHolder(view);

        // The listener is attached once, when the holder is created, and receives the position at
        // click time. That position still holds after the holder has been recycled or moved.
        viewHolder.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KLog.i("jdoe", "StrangerAddPhoneNumberViewHolder position : " + position);
                // Clearing the text fires this row's watcher. The watcher writes "" into the entry
                // and calls saveStatus before the entry is removed below.
                viewHolder.addPhoneNumberEt.setText("");
                //隐藏软键盘
                SoftKeyboardUtil.hideSoftKeyboard(context);

                //清除焦点
                View focusView = context.getCurrentFocus();
                if(focusView!=null){
                    focusView.clearFocus();
                }

                // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder is no
                // longer bound. The guard avoids removing at an invalid index.
                if (position > -1) {
                    data.remove(position);
                    notifyItemRemoved(position);
                }

                btnClickable();
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StrangerAddPhoneNumberViewHolder holder, int position) {
        String phone = data.get(position);
        KLog.i("jdoe","当前 " + position + "位置处的手机号码：" + phone);
        // The watcher for this EditText is kept as a view tag under the EditText's own id.
        // Removing it before setText stops the bind from writing this row's number into the slot
        // of the row the view showed before recycling. It also stops one view from carrying two
        // watchers.
        Object oldWatcher = holder.addPhoneNumberEt.getTag(R.id.et_add_phone_number);
        if (oldWatcher instanceof TextWatcher) {
            holder.addPhoneNumberEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set while no watcher is attached, so showing the stored number does not
        // write it back or call saveStatus.
        holder.addPhoneNumberEt.setText(StringUtils.formatNumber(phone));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read at change time, not captured at bind time, so edits land in
                // the right slot after rows above are removed.
                int position = holder.getAdapterPosition();
                KLog.e("jdoe","holder.getAdapterPosition() : " + position);
                if (position > -1) {
                    data.set(position, s.toString());
                }

                // The setText below re-enters this method, which stores the formatted text at the
                // same position. The entries in data can therefore hold spaces, and getData strips
                // them.
                if(s.toString().length() == 11 && !s.toString().contains(" ")){
                    String stringFormat = StringUtils.formatNumber(s.toString());
                    holder.addPhoneNumberEt.setText(stringFormat);
                    holder.addPhoneNumberEt.setSelection(stringFormat.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnClickable();
            }
        };
        holder.addPhoneNumberEt.addTextChangedListener(watcher);
        holder.addPhoneNumberEt.setTag(R.id.et_add_phone_number, watcher);

    }

    private void btnClickable() {
        strangerEditViewModel.saveStatus();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static inner class, so it can reach the adapter's members.
     */
    class StrangerAddPhoneNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EditText addPhoneNumberEt;
        ImageView ivReduce;
        private StrangerAddPhoneAdapter.OnItemClickListener mListener;

        StrangerAddPhoneNumberViewHolder(View view) {
            super(view);
            addPhoneNumberEt = view.findViewById(R.id.et_add_phone_number);
            ivReduce = view.findViewById(R.id.iv_reduce);
            ivReduce.setOnClickListener(this);
        }

        void setListener(StrangerAddPhoneAdapter.OnItemClickListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_reduce) {
                // The position may be -1 for a holder that is being removed; the listener checks
                // for that.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * 增加手机号码
     */
    public void add() {
        // If any entry is still empty, no row is added, so at most one blank row exists at a time.
        // An empty list always gets its first row.
        boolean isAdd = true;
        for (int i = 0; i < data.size(); i++) {
            String strangerAddKnow = data.get(i);
            if (TextUtils.isEmpty(strangerAddKnow)) {
                isAdd = false;
            }
        }
        if (isAdd) {
            // Inserting at data.size() appends, and the notify index is the new last position.
            data.add(data.size(), "");
            notifyItemInserted(data.size() - 1);
        }
        btnClickable();
    }

    //拼接成逗号分隔的号码
    public String getData() {
        // This local shadows the field, which is why the loop reads this.data.
        StringBuilder data = new StringBuilder();
        for (String phone : this.data) {
            if (TextUtils.isEmpty(phone)) {
                continue;
            }
            // Spaces from formatting or typing are dropped. For example, "138 0000 0000", "" and
            // "13900000000" build "13800000000,13900000000," before removeEndComma is applied.
            String replaceAll = phone.replaceAll(" ", "");
            data.append(replaceAll).append(",");
        }

        return StringUtils.removeEndComma(data.toString());
    }

    interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
