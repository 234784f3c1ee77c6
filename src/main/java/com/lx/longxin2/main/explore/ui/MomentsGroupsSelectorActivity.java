/*
 * Lets the user pick chat groups from a list and returns the picked group ids as a comma-separated
 * string. initData seeds the adapter's checkedMap from the incoming "groupIds" extra, loads normal
 * groups on an IO thread and shows them on the main thread. Typing in the search box swaps the
 * adapter between the full list and a name-filtered copy. resetSideBar rebuilds the letter index
 * for whichever list is shown, and onChooseLetter scrolls to it. toOk reads checkedMap, which is
 * keyed by roomId rather than row position, so choices survive filtering.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.base.base.utils.GroupImageUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.databinding.MomentsGroupsSelectorBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MomentsGroupsSelectorActivity extends LxBaseActivity<MomentsGroupsSelectorBinding, BaseViewModel>
        implements SideBar.OnChooseLetterChangedListener {

    private MomentsGroupsSelectorAdapter mMomentsGroupsSelectorAdapter;
    /**
     * Full group list from the database; it stays empty until the background load delivers, so
     * searching before then matches nothing.
     */
    private List<ChatGroup> mList = new ArrayList<>();
    /**
     * Reused buffer for search results, cleared and refilled on each non-empty query.
     */
    private List<ChatGroup> mSearchLlist = new ArrayList<>();
    /**
     * Defaults to 1 when the intent has no "pushType" extra; it is only passed on to
     * GroupMemberActivity.
     */
    private int mPushType = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.moments_groups_selector;
    }
    private List<String> sideList = new ArrayList<>();
    /**
     * Maps a sidebar letter to the adapter position of the first row starting with that letter;
     * resetSideBar rebuilds it together with sideList.
     */
    HashMap<String, Integer> fristPingYinHas = new HashMap<String, Integer>();

    @Override
    public void initData() {
        super.initData();

        mPushType = getIntent().getIntExtra("pushType", 1);

        String tmpgroupIds = getIntent().getStringExtra("groupIds");

        binding.sdContactsSort.setOnChooseLetterChangedListener(this);

        mMomentsGroupsSelectorAdapter = new MomentsGroupsSelectorAdapter(this, null);

        // Preselects groups, e.g. "12,34" stores 12→true and 34→true. This runs before the list
        // loads, so the marks apply once rows are bound.
        if (!TextUtils.isEmpty(tmpgroupIds)) {
            String[] tmpids = tmpgroupIds.split(",");
            for (int i = 0; i < tmpids.length; i++) {
                mMomentsGroupsSelectorAdapter.checkedMap.put(
                        Long.valueOf(tmpids[i]), true
                );
            }
        }

        binding.recyerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyerview.setAdapter(mMomentsGroupsSelectorAdapter);

        //填充数据
        Observable.create(new ObservableOnSubscribe<List<ChatGroup>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ChatGroup>> emitter) throws Exception {

                        // Runs on Schedulers.io() because of subscribeOn below; the result is
                        // delivered to the main thread, where the adapter and sidebar are touched.
                        List<ChatGroup> chatGroups = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getNromalAll();

                        // A null result emits nothing, so the list and sidebar stay empty.
                        if (chatGroups != null) emitter.onNext(chatGroups);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatGroup>>() {
                    @Override
                    public void accept(List<ChatGroup> groupList) throws Exception {

                        mList = groupList;

                        mMomentsGroupsSelectorAdapter.setmData(mList);
                        mMomentsGroupsSelectorAdapter.notifyDataSetChanged();

                        resetSideBar(mList);

                    }
                });


        binding.searchetContactsContent.setAddTextChangedListener(new CustomSearchVIew.addTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mMomentsGroupsSelectorAdapter.setmData(mList);
                    resetSideBar(mList);
                } else {
                    mSearchLlist.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        // contains is case-sensitive and matches anywhere in the name, e.g. "ab"
                        // matches "Cabin" but not "AB".
                        if (mList.get(i).roomName.contains(s.toString())) {
                            mSearchLlist.add(mList.get(i));
                        }
                    }
                    mMomentsGroupsSelectorAdapter.setmData(mSearchLlist);
                    resetSideBar(mSearchLlist);
                }

                // Runs for both branches, since each only swaps the adapter's list reference.
                mMomentsGroupsSelectorAdapter.notifyDataSetChanged();
            }
        });

        // OK starts enabled even with nothing checked; toOk then returns an empty string.
        binding.tvOk.setEnabled(true);
        binding.tvOk.setAlpha(1.0F);

    }

    /**
     * The index i counts every row, so positions match the adapter even when some rows are
     * skipped. For first letters x, none, x, y, x maps to 0 and y to 3. Only the first row for
     * each letter is recorded, so this assumes rows are grouped by letter.
     */
    private void resetSideBar(List<ChatGroup> groupList) {
        int i = 0;
        sideList.clear();
        fristPingYinHas.clear();
        for (ChatGroup tmpchatGroup : groupList) {
            // Rows without quanPin get no letter but still advance i.
            if (tmpchatGroup.quanPin == null) {
                i++;
                continue;
            }

            // sideList order follows first appearance in the list, which becomes the sidebar's
            // letter order.
            if (!sideList.contains(StringUtils.getPatternMath(tmpchatGroup.quanPin.substring(0, 1)))) {
                fristPingYinHas.put(StringUtils.getPatternMath(tmpchatGroup.quanPin.substring(0, 1)), i);
                sideList.add(StringUtils.getPatternMath(tmpchatGroup.quanPin.substring(0, 1)));
            }
            i++;
        }


        String[] letters = new String[sideList.size()];
        letters = sideList.toArray(letters);
        binding.sdContactsSort.setLetters(letters);

        // Forces the sidebar to redraw with the new letters.
        binding.sdContactsSort.invalidate();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onChooseLetter(String letter) {

        // Keys are looked up upper-cased, so a lower-case letter from the sidebar still finds its
        // entry.
        if (fristPingYinHas.containsKey(letter.toUpperCase())) {
            int scrollToPosition = fristPingYinHas.get(letter.toUpperCase());

            ((LinearLayoutManager) binding.recyerview.getLayoutManager()).
                    scrollToPositionWithOffset(scrollToPosition, 0);
        }

        // The hint shows the touched letter even when no row starts with it; onNoChooseLetter
        // hides it again.
        binding.tvHint.setText(letter);
        binding.tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoChooseLetter() {
        binding.tvHint.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {

    }

    private class MomentsGroupsSelectorAdapter extends RecyclerView.Adapter<MomentsGroupsSelectorAdapter.ViewHolder> {
        private Context mContext;
        private List<ChatGroup> mData;

        /**
         * roomId → true for checked groups. Unchecking removes the key rather than storing false,
         * so entries exist only for checked groups.
         */
        public HashMap<Long, Boolean> checkedMap = new HashMap<>();

        public MomentsGroupsSelectorAdapter(Context context, List<ChatGroup> data) {
            this.mContext = context;
            this.mData = data;
        }

        public List<ChatGroup> getmData() {
            return mData;
        }

        public void setmData(List<ChatGroup> data) {
            this.mData = data;
        }

        @Override
        public MomentsGroupsSelectorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.moments_groups_selector_item, parent, false);

            return new MomentsGroupsSelectorAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.dataBindView(mData.get(position));

            // A missing key counts as unchecked, which avoids unboxing null.
            boolean isChecked = checkedMap.get(Long.valueOf(mData.get(position).roomId)) == null ?
                    false : checkedMap.get(Long.valueOf(mData.get(position).roomId));
            holder.checkBox.setChecked(isChecked);

            holder.ll_check.setOnClickListener(v -> {
                // The new state is decided from the checkbox's current state before it is flipped
                // below. The map and the checkbox are updated in the same click so they stay in
                // step.
                if (holder.checkBox.isChecked()) {
                    checkedMap.remove(Long.valueOf(mData.get(position).roomId));
                } else {
                    checkedMap.put(Long.valueOf(mData.get(position).roomId), true);
                }

                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            });

            // Hidden first because holders are recycled and may still show a header from an
            // earlier row.
            holder.ll_contacts_info_fristpingyin.setVisibility(View.GONE);
            try {
                // A header shows at position 0 or when the first pinyin letter differs from the
                // previous row's. Short-circuiting means position - 1 is never read at 0. Any
                // exception, such as a row with no quanPin, leaves the header hidden.
                if (position == 0 || (!mData.get(position).quanPin.substring(0, 1).equals(
                        mData.get(position - 1).quanPin.substring(0, 1)
                ))) {
                    holder.ll_contacts_info_fristpingyin.setVisibility(View.VISIBLE);
                    holder.tv_pingying.setText(StringUtils.getPatternMath(mData.get(position).quanPin.substring(0, 1)));
                }
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 while mData is still null, before the first load arrives.
            return mData == null ? 0 : mData.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView groupIcon;
            TextView groupName;
            CheckBox checkBox;
            View ll_check;

            ImageView iv_enter;
            LinearLayout ll_contacts_info_fristpingyin;
            TextView tv_pingying;

            public ViewHolder(View view) {
                super(view);
                groupIcon = (ImageView) view.findViewById(R.id.group_head);
                groupName = (TextView) view.findViewById(R.id.group_name);
                checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                ll_check = view.findViewById(R.id.ll_check);
                iv_enter = view.findViewById(R.id.iv_enter);
                ll_contacts_info_fristpingyin = (LinearLayout) view.findViewById(R.id.ll_contacts_info_fristpingyin);
                tv_pingying = (TextView) view.findViewById(R.id.tv_pingying);
            }

            public void dataBindView(ChatGroup chatGroup) {
                GroupImageUtils.setGroupImage(mContext, chatGroup.exitMod, chatGroup.AvatarUrl, groupIcon);

                groupName.setText(chatGroup.roomName);
                // The roomId is stored as a string tag; toGroupMember reads this tag back when
                // called with this view.
                iv_enter.setTag(chatGroup.roomId + "");
            }
        }
    }

    /**
     * Greys out OK at 40% alpha when nothing is checked and restores full opacity otherwise.
     */
    private void setButtonEnabel() {
        if(mMomentsGroupsSelectorAdapter != null) {
            if (mMomentsGroupsSelectorAdapter.checkedMap.isEmpty()) {
                binding.tvOk.setEnabled(false);
                binding.tvOk.setAlpha(0.4F);
            } else {
                binding.tvOk.setEnabled(true);
                binding.tvOk.setAlpha(1.0F);
            }
        }
    }

    public void toOk(View view) {
        String tmpGroupids = "";
        if (!mMomentsGroupsSelectorAdapter.checkedMap.isEmpty()) {

            // Order of ids follows the HashMap's iteration order, not the list order. For checked
            // 12 and 34 the result is "12,34" or "34,12".
            for (Map.Entry<Long, Boolean> tmpChecked : mMomentsGroupsSelectorAdapter.checkedMap.entrySet()) {

                long groupId = tmpChecked.getKey();
                boolean isChecked = tmpChecked.getValue();

                if (isChecked) {
                    if (TextUtils.isEmpty(tmpGroupids)) {
                        tmpGroupids += groupId;
                    } else {
                        tmpGroupids += "," + groupId;
                    }
                }
            }
        }

        // The result is written into the launching intent under the same "groupIds" key that
        // initData reads, so the caller can pass it straight back next time.
        setResult(RESULT_OK, getIntent().putExtra("groupIds", tmpGroupids));
        finish();
    }

    public void toGroupMember(View view) {
        if (view.getTag() != null) {
            // The tag must be the roomId string set in dataBindView; views without a tag do
            // nothing.
            GroupMemberActivity.startMe(this, (String) view.getTag(), mPushType);
        }
    }


}
