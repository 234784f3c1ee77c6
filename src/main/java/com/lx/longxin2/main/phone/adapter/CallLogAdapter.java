/*
 * Binds call log entries to rows. The host supplies the list, the search flag and the dialled text
 * through setters, then refreshes the adapter itself. onBindViewHolder builds the name, coloured
 * by status, and a number line whose first match of the dialled text is highlighted. It also
 * attaches click handlers that pass the row's CallLog to the callback.
 */
package com.lx.longxin2.main.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The call log rows: name (else the number), number with the kind of call, and time; a missed call
 * (status 0) in red. While searching, the typed digits are marked in the number. A tap or a long
 * press hands the row to the ClickCallBack.
 */
public class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.ViewHolder> {

    public interface ClickCallBack {
        void longClick(View view, CallLog item);

        void shotClick(CallLog item);
    }

    private final Context mContext;
    /**
     * setMdata may replace this with null; getItemCount then reports 0.
     */
    private List<CallLog> mData = new ArrayList<>();
    private boolean mSearch;
    /**
     * Never null: setCallNumber turns null into "".
     */
    private String mCallNumber = "";
    private ClickCallBack mClickCallBack;

    public CallLogAdapter(Context context) {
        mContext = context;
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        mClickCallBack = clickCallBack;
    }

    /** Does not notify; callers refresh the adapter. */
    public void setMdata(List<CallLog> data) {
        mData = data;
    }

    public void setSearch(boolean search) {
        mSearch = search;
    }

    /** The dialled text; spaces and a leading "*" are not matched. */
    public void setCallNumber(String callNumber) {
        // For example, "* 138 12" becomes "13812". Only one leading star is removed.
        mCallNumber = callNumber == null ? "" : callNumber.replace(" ", "").replaceFirst("^\\*", "");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_call_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CallLog item = mData.get(position);
        // A null number is shown and matched as "".
        String number = item.phoneNumber == null ? "" : item.phoneNumber;
        holder.tvName.setText(TextUtils.isEmpty(item.name) ? number : item.name);
        holder.tvName.setTextColor(item.status == 0 ? Color.parseColor("#E53935") : Color.parseColor("#333333"));
        // Status 0 is shown as missed, 2 as incoming, and any other value as outgoing.
        SpannableString text = new SpannableString(number + "  " + mContext.getString(
                item.status == 0 ? R.string.phone_call_missed : item.status == 2 ? R.string.phone_call_in : R.string.phone_call_out));
        // Only the first occurrence is marked. For example, number "13812345678" and dialled
        // "1234" give at = 3, which colours characters 3 to 6. The number starts the spanned text,
        // so these indices hold there too.
        int at = mSearch && mCallNumber.length() > 0 ? number.indexOf(mCallNumber) : -1;
        if (at >= 0) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#1E88E5")), at, at + mCallNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvNumber.setText(text);
        holder.tvTime.setText(item.time);
        // Listeners are set again on every bind so a recycled row always reports its current item.
        holder.itemView.setOnClickListener(v -> {
            if (mClickCallBack != null) {
                mClickCallBack.shotClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mClickCallBack != null) {
                mClickCallBack.longClick(v, item);
            }
            // Consuming the long press keeps the plain click from firing after it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvNumber;
        final TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_call_log_name);
            tvNumber = view.findViewById(R.id.tv_call_log_number);
            tvTime = view.findViewById(R.id.tv_call_log_time);
        }
    }
}
