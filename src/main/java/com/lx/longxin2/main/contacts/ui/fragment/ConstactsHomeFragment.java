/*
 * Shows the user's contacts as a lettered list in a RecyclerView. A side letter bar jumps through
 * the list, and a popup filters it by relationship level. Each load runs two friend queries on an
 * io thread: the friends not on the blacklist, and a count per level. The results are handed to
 * the main thread, where the shared mList is refilled, given to ContactsAdapter, and resetSideBar
 * rebuilds the letter index from it. Choosing a level in the popup stores it in
 * mCurrentelationShip and reloads the list. UI messages either rerun initData or refresh the
 * unread count on the list's first row.
 */
package com.lx.longxin2.main.contacts.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.base.base.utils.PopwindUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.pojo.FriendTypeCountInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.PhoneActivity;
import com.lx.longxin2.main.contacts.ui.SearchActivity;
import com.lx.longxin2.main.contacts.ui.adapter.ContactsAdapter;
import com.lx.longxin2.main.contacts.util.ListUtils;
import com.lx.longxin2.main.contacts.viewholder.ContactsHomeViewModel;
import com.lx.longxin2.main.databinding.ContactsFragmentHomeBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ConstactsHomeFragment extends LxBaseFragment<ContactsFragmentHomeBinding, ContactsHomeViewModel> implements SideBar.OnChooseLetterChangedListener, View.OnClickListener {

    /**
     * -1 means no filter, so all non-blacklisted friends are loaded. Any other value is passed to
     * getByFLevelNoBlack; the popup rows set 0 to 3 through their view tags.
     */
    private int mCurrentelationShip=-1;
    private ContactsAdapter mContactsAdapter;
    /**
     * Letters for the SideBar, in the order each first appears in mList; rebuilt on every
     * resetSideBar call.
     */
    private List<String> sideList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Written from the io thread during each load and read by showPopupWindow; it stays null until
     * a load has finished.
     */
    private List<FriendTypeCountInfo> friendTypeCountInfoList;
    /**
     * Both adapter paths receive this list (by constructor or setmData), and each load clears and
     * refills it in place.
     */
    private List<Friend> mList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.contacts_fragment_home;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FRIEND_LIST);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FOLLOW_LIST);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_USERINFO);
        // A business code of "10000" hides the phone button; any other value shows it.
        if("10000".equals(IMCore.getInstance().getImFileConfigManager().getBusinessCode())){
            binding.fabPhone.setVisibility(View.GONE);
        }else{
            binding.fabPhone.setVisibility(View.VISIBLE);
        }
        binding.sdContactsSort.setOnChooseLetterChangedListener(this);
        binding.ivContactsFilter.setOnClickListener(view -> showPopupWindow());
        binding.llSearch.setOnClickListener(view -> startActivity(SearchActivity.class));
        // initData reruns on REFRESH_FRIEND_LIST, so a new list replaces the old one here. Because
        // the adapter already exists by then, the reload takes the setmData path, which hands the
        // new list over.
        mList = new ArrayList<>();
        // Passes the stored filter, so a rerun keeps the level last chosen in the popup.
        refreRecycerView(mCurrentelationShip);
        binding.fabPhone.setOnClickListener(view -> PhoneActivity.startActivity(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The parameter shadows the field. On the first call there is no adapter, so the level is
     * ignored: all non-blacklisted friends load, get sorted, and a new adapter and layout manager
     * are attached. Later calls load by level unless the value is -1, then update the existing
     * adapter.
     */
    public void refreRecycerView(int mCurrentelationShip) {
        if (mContactsAdapter == null) {
            Observable.create(new ObservableOnSubscribe<List<Friend>>(){

                @Override
                public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                    List<Friend> allFriend=IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackAll();
                    // Assigned from the io thread before onNext, so the counts are in place by the
                    // time the list reaches the main thread.
                    friendTypeCountInfoList = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getCountGroupByFLevelNoBlack();
                    emitter.onNext(allFriend);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Friend>>() {
                        @Override
                        public void accept(List<Friend> list) throws Exception {
                            mList.clear();
                            // An extra entry from the no-arg constructor goes ahead of the loaded
                            // friends, so mList holds one more item than the query returned (3
                            // friends give 4 entries).
                            Friend friend = new Friend();
                            mList.add(friend);
                            if (list != null && !list.isEmpty())
                                mList.addAll(list);
                            // resetSideBar numbers entries by their position in mList, so the sort
                            // has to happen before the index is built.
                            ListUtils.sortData(mList);
                            mContactsAdapter = new ContactsAdapter(getActivity(), mList);
                            binding.rvContactsInfo.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.rvContactsInfo.setAdapter(mContactsAdapter);
                            // Runs after the adapter is created, because resetSideBar writes the
                            // letter map into mContactsAdapter.
                            resetSideBar();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed query is only printed, and the list shown stays as it was.
                            throwable.printStackTrace();
                        }
                    });
        } else {
            Observable.create(new ObservableOnSubscribe<List<Friend>>(){

                @Override
                public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                    // The level query runs only when a filter is set; -1 falls back to all
                    // non-blacklisted friends.
                    List<Friend> allFriend= mCurrentelationShip !=-1?IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByFLevelNoBlack(mCurrentelationShip):IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackAll();
                     friendTypeCountInfoList = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getCountGroupByFLevelNoBlack();
                    emitter.onNext(allFriend);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Friend>>() {
                        @Override
                        public void accept(List<Friend> list) throws Exception {
                            mList.clear();
                            Friend friend = new Friend();
                            mList.add(friend);
                            if (list != null && !list.isEmpty())
                                mList.addAll(list);
                            // Clears the adapter's stored letter state before the list contents
                            // change.
                            mContactsAdapter.clearPingYin();
                            if (binding.rvContactsInfo.getLayoutManager() == null) {
                                binding.rvContactsInfo.setLayoutManager(new LinearLayoutManager(getContext()));
                            }
                            // If no adapter is attached yet, this path only attaches it and does
                            // not rebuild the side bar. Otherwise it swaps the data, redraws, and
                            // rebuilds the letter index.
                            if (binding.rvContactsInfo.getAdapter() == null) {
                                binding.rvContactsInfo.setAdapter(mContactsAdapter);
                            } else {
                                mContactsAdapter.setmData(mList);
                                mContactsAdapter.notifyDataSetChanged();
                                resetSideBar();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });

        }
    }


    /**
     * Each non-null pyInitial is normalised by StringUtils.getPatternMath and written back into
     * the Friend. The map records 1 plus the number of earlier entries that had a non-null
     * initial, at the first time each letter appears. Entries with a null initial are skipped
     * without being counted. Example: [null, A, A, C] gives A→1 and C→3, and the side bar shows A,
     * C.
     */
    private void resetSideBar() {
        sideList.clear();
        HashMap<String, Integer> hasKeyS = new HashMap<>();
        int number = 1;
        for (Friend friend : mList) {
            if (friend.pyInitial == null)
                continue;
            friend.pyInitial = StringUtils.getPatternMath(friend.pyInitial);
            if (!sideList.contains(friend.pyInitial)) {
                hasKeyS.put(friend.pyInitial, number);
                sideList.add(friend.pyInitial);
            }
            number++;
        }
        // onChooseLetter reads this map back from the adapter to find the scroll position for a
        // letter.
        mContactsAdapter.setFristPingYinHas(hasKeyS);
        String[] sides = new String[sideList.size()];
        String[] sidesArry = sideList.toArray(sides);
        binding.sdContactsSort.setLetters(sidesArry);
        // Forces the SideBar to redraw with the new letters.
        binding.sdContactsSort.invalidate();
    }

    @Override
    public void onChooseLetter(String s) {
        // Lookup uses the uppercased letter. A letter with no entry does not scroll, but the hint
        // below still shows it.
        if (mContactsAdapter.getFristPingYinHas().containsKey(s.toUpperCase())) {
            int position = mContactsAdapter.getFristPingYinHas().get(s.toUpperCase());
            LinearLayoutManager lm = (LinearLayoutManager) binding.rvContactsInfo.getLayoutManager();
            // An offset of 0 puts the first row for that letter at the top of the list.
            lm.scrollToPositionWithOffset(position, 0);
        }
        binding.tvHint.setText(s);
        binding.tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoChooseLetter() {
        binding.tvHint.setVisibility(View.GONE);
    }

    /**
     * Acts as a toggle: a popup that is showing is dismissed, otherwise a new one is built and
     * shown with the current counts.
     */
    private void showPopupWindow(){
        if(mPopupWindow!=null&&mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            return;
        }


        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_gx, null, false);
        TextView gx1View = (TextView) contentView.findViewById(R.id.gx1_count);
        TextView gx2View = (TextView) contentView.findViewById(R.id.gx2_count);
        TextView gx3View = (TextView) contentView.findViewById(R.id.gx3_count);
        TextView gx4View = (TextView) contentView.findViewById(R.id.gx4_count);
        TextView mGxFriendCountView = (TextView) contentView.findViewById(R.id.gx_count);
        int allFriend=0;
        // flevel 0 fills gx4_count, 1 fills gx3, 2 fills gx2 and 3 fills gx1. The total adds up
        // every entry. Example: level 0 with 2 and level 3 with 5 give "(2)", "(5)" and a total of
        // "(7)". With no counts loaded yet, only the total "(0)" is set.
        if (friendTypeCountInfoList != null) for (FriendTypeCountInfo info :friendTypeCountInfoList) {
            if(info.flevel==0){
                gx4View.setText("("+info.friendCount+")");
            }else if(info.flevel==1){
                gx3View.setText("("+info.friendCount+")");
            }else  if(info.flevel==2){
                gx2View.setText("("+info.friendCount+")");
            }else  if(info.flevel==3){
                gx1View.setText("("+info.friendCount+")");
            }
            allFriend+=info.friendCount;
        }
        mGxFriendCountView.setText("("+allFriend+")");

        // Each row's tag is the level that onClick passes to refreRecycerView; the "all" row
        // carries -1.
        View gx3v = contentView.findViewById(R.id.gx_3);
        gx3v.setTag(3);
        gx3v.setOnClickListener(this);
        View gx2v = contentView.findViewById(R.id.gx_2);
        gx2v.setTag(2);
        gx2v.setOnClickListener(this);
        View gx1v = contentView.findViewById(R.id.gx_1);
        gx1v.setTag(1);
        gx1v.setOnClickListener(this);
        View gx0v = contentView.findViewById(R.id.gx_0);
        gx0v.setTag(0);
        gx0v.setOnClickListener(this);
        View gxallv = contentView.findViewById(R.id.gx_all);
        gxallv.setTag(-1);
        gxallv.setOnClickListener(this);


        // Sized to its content. Passing true makes the popup focusable.
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // Giving the window a background drawable lets touches outside it dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));

        // Placed relative to the filter icon, then moved 20 px to the left.
        int pos[] = PopwindUtil.calculatePopWindowPos(binding.ivContactsFilter, contentView);
        pos[0] -= 20;
        pos[1] -= 0;
        mPopupWindow.showAtLocation(contentView, Gravity.START|Gravity.TOP, pos[0], pos[1]);
        // The icon shows its alternate image while the popup is open; the dismiss listener puts
        // the normal image back.
        if(mPopupWindow.isShowing()){
            binding.ivContactsFilter.setImageResource(R.drawable.ic_comm_nva_screening02);
        }

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.ivContactsFilter.setImageResource(R.drawable.ic_comm_nva_screening);
            }
        });
    }
    @Override
    public void onClick(View view) {
        // Only the five popup rows are handled, and each row's tag holds the level as an Integer.
        if(view.getId()==R.id.gx_0||view.getId()==R.id.gx_1||view.getId()==R.id.gx_2||view.getId()==R.id.gx_3||view.getId()==R.id.gx_all){
            mCurrentelationShip = (int) view.getTag();
            // Dismissing first restores the filter icon before the reload starts.
            mPopupWindow.dismiss();
            refreRecycerView(mCurrentelationShip);
        }
    }

    /**
     * Builds 20 sample friends with initials A for 0–4, C for 5–9, G for 10–17 and K for 18–19,
     * then sleeps 3 s before emitting them. No scheduler is set here, so the sleep blocks
     * whichever thread subscribes.
     */
    private Observable<List<Friend>> getmList() {
        return Observable.create(new ObservableOnSubscribe<List<Friend>>(){
            @Override
            public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                List<Friend> list = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    Friend friend = new Friend();
                    friend.flevel = i;
                    friend.idcardSex = i % 2;
                    friend.level = i;
                    friend.nickname = "nickname" + i;
                    if (i < 5) {
                        friend.pyInitial = "A";
                    } else if (i < 10) {
                        friend.pyInitial = "C";
                    } else if (i < 18) {
                        friend.pyInitial = "G";
                    } else if (i < 20) {
                        friend.pyInitial = "K";
                    }
                    friend.description = "description" + i;
                    friend.idcardBirthday = "40";
                    friend.oflevel = 1;
                    friend.remarkName = "remarkNameremarkNameremarkNameremarkNameremarkNameremarkName" + i;
                    list.add(friend);
                }
                Thread.sleep(3000);
                emitter.onNext(list);
            }
        });
    }

    @Override
    public void onMessage(UIMessage ev) {
        if(UIMessage.MsgId.REFRESH_FRIEND_LIST.equals(ev.getMsg_id())){
            // A full reload, including re-registering listeners and the UI messages.
            initData();
        }else if(ev.getMsg_id()==UIMessage.MsgId.REFRESH_FOLLOW_LIST){
            // Read on the thread that delivers the message.
            int count = IMCore.getInstance().getImDatabaseManager().getDatabase().newFollowDao().getCount();
            if(mContactsAdapter!=null) {
                mContactsAdapter.setUnReadCount(count);
            }
            // The adapter count is updated first. The visible first row is then patched directly,
            // but only if the list has been laid out and that row is on screen.
            if(binding==null||binding.rvContactsInfo==null||binding.rvContactsInfo.getLayoutManager()==null)
                return;
            View viewByPosition = binding.rvContactsInfo.getLayoutManager().findViewByPosition(0);
            if(viewByPosition==null)
                return;
            TextView mUnReadCountView = (TextView) viewByPosition.findViewById(R.id.tv_item_un_read);
            if(mUnReadCountView==null)
                return;
            // A count of 0 hides the badge; any other count is shown as a number.
            if(count==0){
                mUnReadCountView.setVisibility(View.GONE);
            }else{
                mUnReadCountView.setVisibility(View.VISIBLE);
                mUnReadCountView.setText(count+"");
            }

        }
    }

}
