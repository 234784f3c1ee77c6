/*
 * Edits a list of phone-number strings where row 0 is a fixed, disabled row whose icon appends a
 * new empty input, and every other row is editable and its icon removes it. Typed text is written
 * back into the shared data list. Edits, additions and removals call
 * strangerEditViewModel.saveStatus() and RemarkInfoActivity.buttonToChangeStatus(), so the context
 * must be a RemarkInfoActivity. getData joins the non-empty entries after index 0 into one
 * comma-separated string with spaces removed.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.RemarkInfoActivity;
import com.lx.longxin2.main.contacts.viewholder.RemarkInfoViewModel;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AddPhoneNumberAdapter extends RecyclerView.Adapter<AddPhoneNumberAdapter.AddPhoneNumberViewHolder> {
    private Activity context;
    private List<String> data;
    private RemarkInfoViewModel strangerEditViewModel;

    public AddPhoneNumberAdapter(Activity context, RemarkInfoViewModel strangerEditViewModel, List<String> data) {
        this.context = context;
        this.data = data;
        this.strangerEditViewModel = strangerEditViewModel;
    }

    @NonNull
    @Override
    public AddPhoneNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.contacts_add_phone_number_item, parent, false);
        AddPhoneNumberViewHolder viewHolder = new AddPhoneNumberViewHolder(root);
        // One listener is created per holder. It gets its position from getAdapterPosition at
        // click time, so positions stay current after earlier rows are removed.
        viewHolder.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KLog.i("dev_log", "AddPhoneNumberViewHolder position : " + position);
                strangerEditViewModel.saveStatus();
                SoftKeyboardUtil.hideSoftKeyboard(context);
                View focusView = context.getCurrentFocus();
                if (focusView != null) {
                    focusView.clearFocus();
                }
                // The same icon removes the row for positions above 0 and adds a new input on row
                // 0.
                if (position > 0) {
                    data.remove(position);
                    ((RemarkInfoActivity) context).buttonToChangeStatus();
                    // Only the removal is announced; the other rows are not rebound, which works
                    // because their watchers also read getAdapterPosition.
                    notifyItemRemoved(position);
                } else {
                    add();
                    ((RemarkInfoActivity) context).buttonToChangeStatus();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddPhoneNumberViewHolder holder, int position) {
        String phoneNumber = data.get(position);
        KLog.i("dev_log", "当前 " + position + "位置处的手机号码：" + phoneNumber);
        // Row 0 is read-only with an empty hint; other rows get back the hint captured when the
        // holder was created.
        if (position == 0) {
            holder.addPhoneNumberEt.setEnabled(false);
            holder.addPhoneNumberEt.setHint("");
        } else {
            holder.addPhoneNumberEt.setEnabled(true);
            holder.addPhoneNumberEt.setHint(holder.defaultHint);
        }
        // The watcher from the previous bind is kept in the view tag and removed before setText.
        // Without this, each rebind would stack another watcher on the same EditText. Setting the
        // text before adding the new watcher keeps the loaded value from counting as an edit.
        Object oldWatcher = holder.addPhoneNumberEt.getTag(R.id.et_add_phone_number);
        if (oldWatcher instanceof TextWatcher) {
            holder.addPhoneNumberEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.addPhoneNumberEt.setText(phoneNumber);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strangerEditViewModel.saveStatus();
                int adapterPosition = holder.getAdapterPosition();
                // Row 0 is never written back into data.
                if (adapterPosition > 0) {
                    data.set(adapterPosition, s.toString());
                }
                // Twelve characters with no hyphen triggers formatting. The setText call re-enters
                // this watcher with the formatted text, which is then stored by data.set, and the
                // cursor is moved to the end.
                if (s.toString().length() == 12 && !s.toString().contains("-")) {
                    String formattedNumber = StringUtils.formatPhoneNumber(s.toString());
                    holder.addPhoneNumberEt.setText(formattedNumber);
                    holder.addPhoneNumberEt.setSelection(formattedNumber.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((RemarkInfoActivity) context).buttonToChangeStatus();
            }
        };
        holder.addPhoneNumberEt.addTextChangedListener(watcher);
        holder.addPhoneNumberEt.setTag(R.id.et_add_phone_number, watcher);
        // The icon view has two roles, add on row 0 and remove elsewhere, so its image is also
        // chosen by position.
        if (position == 0) {
            holder.ivReduce.setImageResource(R.drawable.comm_friend_focus_jia);
        } else {
            holder.ivReduce.setImageResource(R.drawable.comm_friend_focus_jan);
        }
    }

    @Override
    public int getItemCount() {
        // Unlike add, this assumes data is non-null.
        return data.size();
    }

    class AddPhoneNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener mListener;
        EditText addPhoneNumberEt;
        CharSequence defaultHint;
        ImageView ivReduce;

        AddPhoneNumberViewHolder(@NonNull View itemView) {
            super(itemView);
            addPhoneNumberEt = itemView.findViewById(R.id.et_add_phone_number);
            defaultHint = addPhoneNumberEt.getHint();
            ivReduce = itemView.findViewById(R.id.iv_reduce);
            ivReduce.setOnClickListener(this);
        }

        void setListener(OnItemClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_reduce) {
                mListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 新增手机号码的输入框
     */
    public void add() {
        // New rows are appended only when every row after index 0 is non-empty; row 0 is ignored.
        // Example: ["x","138",""] adds nothing, while ["x","138"] appends "" at index 2 and
        // notifies insertion at 2.
        if (null == data) {
            return;
        }
        boolean fillData = true;
        for (int i = 1; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i))) {
                fillData = false;
            }
        }
        if (fillData) {
            data.add(data.size(), "");
            notifyItemInserted(data.size() - 1);
        }
    }

    /**
     * 获取数据
     */
    public String getData() {
        // The first element always falls into the else branch because i is still 0 there, so index
        // 0 is never written. Example: ["x","138 0000 1111","","139"] builds "13800001111,139,"
        // before StringUtils.removeEndComma is applied.
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (String s : data) {

            if (!TextUtils.isEmpty(s) && i != 0) {
                sb.append(s.replaceAll(" ", ""));
                sb.append(",");
            } else {
                i++;
            }
        }

        return StringUtils.removeEndComma(sb.toString());
    }
}
