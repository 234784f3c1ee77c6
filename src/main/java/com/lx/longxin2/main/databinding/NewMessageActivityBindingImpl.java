/*
 * Binds a notification-settings screen to a NewMessageVM: six switches, two click targets and the
 * visibility of four rows. Setting the view model, or a change in any of its eight observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the view-model members whose bits are set, re-registers
 * observers on the observable fields, and pushes the values to the views. Bit 8 (0x100) marks a
 * new view-model reference and bit 9 (0x200) is set by invalidateAll; every test in
 * executeBindings includes both, so either one refreshes everything.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding for the new-message settings layout; the superclass holds the views that have
 * ids, and this class keeps the other bound views it drives directly.
 */
public class NewMessageActivityBindingImpl extends NewMessageActivityBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to bindings-array slots 13–18; mapBindings finds these six views by id,
     * and none of them is touched again after construction.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_cl_new_message_back, 13);
        sViewsWithIds.put(R.id.setting_cl_outer, 14);
        sViewsWithIds.put(R.id.setting_cl_complaints_and_protection_of_rights, 15);
        sViewsWithIds.put(R.id.setting_tv_accept_new_message_notification, 16);
        sViewsWithIds.put(R.id.setting_cl_about_longxin, 17);
        sViewsWithIds.put(R.id.setting_tv_receive_voice_and_video_call_invitation_notifications, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Switch in slot 11, driven by isOpenVibrationDialogue, whose toggles go to
     * vibrationChangeCommandDialogue.
     */
    @NonNull
    private final com.suke.widget.SwitchButton mboundView11;
    /**
     * Row in slot 12 whose click runs toSystemNotifSet.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Switch in slot 2, driven by isOpenNewMsg, whose toggles go to newMsgChangeCommand.
     */
    @NonNull
    private final com.suke.widget.SwitchButton mboundView2;
    /**
     * Switch in slot 4, driven by isOpenVoice, whose toggles go to voiceChangeCommand.
     */
    @NonNull
    private final com.suke.widget.SwitchButton mboundView4;
    /**
     * Switch in slot 6, driven by isOpenVibration, whose toggles go to vibrationChangeCommand.
     */
    @NonNull
    private final com.suke.widget.SwitchButton mboundView6;
    /**
     * Switch in slot 7, driven by isOpenVoiceVideo, whose toggles go to voiceVideoChangeCommand.
     */
    @NonNull
    private final com.suke.widget.SwitchButton mboundView7;
    /**
     * Switch in slot 9, driven by isOpenVoiceDialogue, whose toggles go to
     * voiceChangeCommandDialogue.
     */
    @NonNull
    private final com.suke.widget.SwitchButton mboundView9;

    /**
     * mapBindings walks the inflated view tree and fills a 19-slot array (indexes 0–18). It finds
     * bound views by their tags and the six id-only views through sViewsWithIds.
     */
    public NewMessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by index, so the slot numbers here must match the layout's tags and
     * sViewsWithIds, or a cast fails or binds the wrong view.
     */
    private NewMessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields tracked through updateRegistration ids 0–7.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Each setTag(null) removes the tag that mapBindings used to locate the bound view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.suke.widget.SwitchButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.suke.widget.SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.suke.widget.SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.suke.widget.SwitchButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.suke.widget.SwitchButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.suke.widget.SwitchButton) bindings[9];
        this.mboundView9.setTag(null);
        this.settingClVibration.setTag(null);
        this.settingClVibrationDialogue.setTag(null);
        this.settingClVoice.setTag(null);
        this.settingClVoiceDialogue.setTag(null);
        this.settingTvNewMessageBack.setTag(null);
        // Links this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags with bit 9. Every mask in executeBindings includes
        // 0x200, so this single bit forces every read and view update: 0x200 & 0x304 is nonzero,
        // so the vibration-dialogue switch is set, and the same holds for every other group.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from onFieldChange that no executeBindings
        // pass has consumed yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A
     * non-NewMessageVM object passed for viewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.NewMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.NewMessageVM ViewModel) {
        // The reference is stored before bit 8 is set, so the rebind reads the new view model. Bit
        // 8 lies in every mask, so commands and fields are all re-read, and observers move to the
        // new model's fields, or are dropped if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpenVoiceVideoSon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpenNewMsgSon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpenVibrationDialogue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOpenVoiceVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOpenNewMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOpenVoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOpenVoiceDialogue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsOpenVibration((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all, which ObservableField sends when its value is set)
     * mark bit 0x1; notifications for other field ids are ignored. This bit drives the visibility
     * of the two dialogue rows.
     */
    private boolean onChangeViewModelIsOpenVoiceVideoSon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsOpenVoiceVideoSon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of both the vibration row and the voice row.
     */
    private boolean onChangeViewModelIsOpenNewMsgSon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsOpenNewMsgSon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redraws only mboundView11.
     */
    private boolean onChangeViewModelIsOpenVibrationDialogue(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenVibrationDialogue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 redraws only mboundView7.
     */
    private boolean onChangeViewModelIsOpenVoiceVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenVoiceVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 redraws only mboundView2.
     */
    private boolean onChangeViewModelIsOpenNewMsg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenNewMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 redraws only mboundView4.
     */
    private boolean onChangeViewModelIsOpenVoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 redraws only mboundView9.
     */
    private boolean onChangeViewModelIsOpenVoiceDialogue(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenVoiceDialogue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 redraws only mboundView6.
     */
    private boolean onChangeViewModelIsOpenVibration(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenVibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and queues another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or a field is null: switches off, commands
        // null, and visibility 0. That is View.VISIBLE, so the four rows are shown.
        int viewModelIsOpenVoiceVideoSonGet = 0;
        boolean viewModelIsOpenVibrationDialogueGet = false;
        int viewModelIsOpenNewMsgSonGet = 0;
        BindingCommand<java.lang.Boolean> viewModelVoiceChangeCommand = null;
        BindingCommand viewModelFinish = null;
        boolean viewModelIsOpenNewMsgGet = false;
        boolean viewModelIsOpenVoiceVideoGet = false;
        BindingCommand<java.lang.Boolean> viewModelVibrationChangeCommandDialogue = null;
        BindingCommand<java.lang.Boolean> viewModelVibrationChangeCommand = null;
        BindingCommand<java.lang.Boolean> viewModelNewMsgChangeCommand = null;
        BindingCommand viewModelToSystemNotifSet = null;
        boolean viewModelIsOpenVoiceGet = false;
        BindingCommand<java.lang.Boolean> viewModelVoiceChangeCommandDialogue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsOpenVoiceVideoSon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsOpenNewMsgSon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenVibrationDialogue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenVoiceVideo = null;
        BindingCommand<java.lang.Boolean> viewModelVoiceVideoChangeCommand = null;
        boolean viewModelIsOpenVoiceDialogueGet = false;
        com.lx.longxin2.main.mine.viewmodel.NewMessageVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenNewMsg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenVoice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenVibration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenVoiceDialogue = null;
        boolean viewModelIsOpenVibrationGet = false;

        // 0x3ff covers all ten bits, so reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only for a new
            // view model (0x100) or invalidateAll (0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finish
                        viewModelFinish = viewModel.finish;
                        // read viewModel.voiceChangeCommand
                        viewModelVoiceChangeCommand = viewModel.voiceChangeCommand;
                        // read viewModel.toSystemNotifSet
                        viewModelToSystemNotifSet = viewModel.toSystemNotifSet;
                        // read viewModel.newMsgChangeCommand
                        viewModelNewMsgChangeCommand = viewModel.newMsgChangeCommand;
                        // read viewModel.voiceChangeCommandDialogue
                        viewModelVoiceChangeCommandDialogue = viewModel.voiceChangeCommandDialogue;
                        // read viewModel.voiceVideoChangeCommand
                        viewModelVoiceVideoChangeCommand = viewModel.voiceVideoChangeCommand;
                        // read viewModel.vibrationChangeCommandDialogue
                        viewModelVibrationChangeCommandDialogue = viewModel.vibrationChangeCommandDialogue;
                        // read viewModel.vibrationChangeCommand
                        viewModelVibrationChangeCommand = viewModel.vibrationChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenVoiceVideoSon
                        viewModelIsOpenVoiceVideoSon = viewModel.isOpenVoiceVideoSon;
                    }
                    // Registers even when the field is null, so an observer left on an old view
                    // model's field is dropped. Id 0 ties later changes to onFieldChange case 0
                    // and bit 0x1.
                    updateRegistration(0, viewModelIsOpenVoiceVideoSon);


                    // safeUnbox turns a null Integer into 0.
                    if (viewModelIsOpenVoiceVideoSon != null) {
                        // read viewModel.isOpenVoiceVideoSon.get()
                        viewModelIsOpenVoiceVideoSonGet = ViewDataBinding.safeUnbox(viewModelIsOpenVoiceVideoSon.get());
                    }
            }
            // Example: isOpenNewMsgSon changes, so dirty is 0x2. Only the 0x302 tests pass, so
            // this value is read and then applied to the vibration and voice rows; no switch is
            // touched.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenNewMsgSon
                        viewModelIsOpenNewMsgSon = viewModel.isOpenNewMsgSon;
                    }
                    updateRegistration(1, viewModelIsOpenNewMsgSon);


                    if (viewModelIsOpenNewMsgSon != null) {
                        // read viewModel.isOpenNewMsgSon.get()
                        viewModelIsOpenNewMsgSonGet = ViewDataBinding.safeUnbox(viewModelIsOpenNewMsgSon.get());
                    }
            }
            // The groups from here to the end follow the same pattern: bit 1<<n pairs with
            // registration id n, and safeUnbox maps a null Boolean to false.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenVibrationDialogue
                        viewModelIsOpenVibrationDialogue = viewModel.isOpenVibrationDialogue;
                    }
                    updateRegistration(2, viewModelIsOpenVibrationDialogue);


                    if (viewModelIsOpenVibrationDialogue != null) {
                        // read viewModel.isOpenVibrationDialogue.get()
                        viewModelIsOpenVibrationDialogueGet = ViewDataBinding.safeUnbox(viewModelIsOpenVibrationDialogue.get());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenVoiceVideo
                        viewModelIsOpenVoiceVideo = viewModel.isOpenVoiceVideo;
                    }
                    updateRegistration(3, viewModelIsOpenVoiceVideo);


                    if (viewModelIsOpenVoiceVideo != null) {
                        // read viewModel.isOpenVoiceVideo.get()
                        viewModelIsOpenVoiceVideoGet = ViewDataBinding.safeUnbox(viewModelIsOpenVoiceVideo.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenNewMsg
                        viewModelIsOpenNewMsg = viewModel.isOpenNewMsg;
                    }
                    updateRegistration(4, viewModelIsOpenNewMsg);


                    if (viewModelIsOpenNewMsg != null) {
                        // read viewModel.isOpenNewMsg.get()
                        viewModelIsOpenNewMsgGet = ViewDataBinding.safeUnbox(viewModelIsOpenNewMsg.get());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenVoice
                        viewModelIsOpenVoice = viewModel.isOpenVoice;
                    }
                    updateRegistration(5, viewModelIsOpenVoice);


                    if (viewModelIsOpenVoice != null) {
                        // read viewModel.isOpenVoice.get()
                        viewModelIsOpenVoiceGet = ViewDataBinding.safeUnbox(viewModelIsOpenVoice.get());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenVoiceDialogue
                        viewModelIsOpenVoiceDialogue = viewModel.isOpenVoiceDialogue;
                    }
                    updateRegistration(6, viewModelIsOpenVoiceDialogue);


                    if (viewModelIsOpenVoiceDialogue != null) {
                        // read viewModel.isOpenVoiceDialogue.get()
                        viewModelIsOpenVoiceDialogueGet = ViewDataBinding.safeUnbox(viewModelIsOpenVoiceDialogue.get());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenVibration
                        viewModelIsOpenVibration = viewModel.isOpenVibration;
                    }
                    // Id 7 must match case 7 in onFieldChange and bit 0x80 in the mask above.
                    updateRegistration(7, viewModelIsOpenVibration);


                    if (viewModelIsOpenVibration != null) {
                        // read viewModel.isOpenVibration.get()
                        viewModelIsOpenVibrationGet = ViewDataBinding.safeUnbox(viewModelIsOpenVibration.get());
                    }
            }
        }
        // Switch and click handlers are reattached only when the commands were re-read, so this
        // uses the same 0x300 mask as the command reads.
        if ((dirtyFlags & 0x300L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView11, viewModelVibrationChangeCommandDialogue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelToSystemNotifSet, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView2, viewModelNewMsgChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView4, viewModelVoiceChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView6, viewModelVibrationChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView7, viewModelVoiceVideoChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView9, viewModelVoiceChangeCommandDialogue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTvNewMessageBack, viewModelFinish, false);
        }
        // Each switch state follows its own field bit. For example, a change to
        // isOpenVibrationDialogue (0x4) redraws mboundView11 and leaves the other five switches as
        // they are.
        if ((dirtyFlags & 0x304L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView11, viewModelIsOpenVibrationDialogueGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView2, viewModelIsOpenNewMsgGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView4, viewModelIsOpenVoiceGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView6, viewModelIsOpenVibrationGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView7, viewModelIsOpenVoiceVideoGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView9, viewModelIsOpenVoiceDialogueGet);
        }
        // The Integer is used directly as a View visibility constant, and one value sets two rows
        // at once; the view model has to hold VISIBLE, INVISIBLE or GONE there.
        if ((dirtyFlags & 0x302L) != 0) {
            this.settingClVibration.setVisibility(viewModelIsOpenNewMsgSonGet);
            this.settingClVoice.setVisibility(viewModelIsOpenNewMsgSonGet);
        }
        // isOpenVoiceVideoSon likewise sets both dialogue rows together.
        if ((dirtyFlags & 0x301L) != 0) {
            this.settingClVibrationDialogue.setVisibility(viewModelIsOpenVoiceVideoSonGet);
            this.settingClVoiceDialogue.setVisibility(viewModelIsOpenVoiceVideoSonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOpenVoiceVideoSon
        flag 1 (0x2L): viewModel.isOpenNewMsgSon
        flag 2 (0x4L): viewModel.isOpenVibrationDialogue
        flag 3 (0x8L): viewModel.isOpenVoiceVideo
        flag 4 (0x10L): viewModel.isOpenNewMsg
        flag 5 (0x20L): viewModel.isOpenVoice
        flag 6 (0x40L): viewModel.isOpenVoiceDialogue
        flag 7 (0x80L): viewModel.isOpenVibration
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
