/*
 * Keeps the text and text colour of the views in this layout in step with a StrangerVM view model.
 * The constructor takes an 18-slot array of views found in the inflated layout, stores them and
 * schedules a full rebind. setViewModel, invalidateAll and listeners on ten ObservableField
 * members of the view model set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads only the affected fields and pushes the results into the matching TextViews.
 * mDirtyFlags is only read or written inside synchronized(this) blocks, so changes from other
 * threads are either seen by the running pass or left for the next one.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

public class StrangerActivityBindingImpl extends StrangerActivityBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, keyed by id and mapped to their slot in the
     * bindings array. Slots 10 to 17 follow the root (slot 0) and the nine bound views (slots 1 to
     * 9), which is why mapBindings is asked for 18 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.al_user, 10);
        sViewsWithIds.put(R.id.ctl_user, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
        sViewsWithIds.put(R.id.iv_image, 15);
        sViewsWithIds.put(R.id.ll_level, 16);
        sViewsWithIds.put(R.id.tv_personalized_signature, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 only ever receives a text colour, taken from toolbarTitleColor; mboundView1, 7,
     * 8 and 9 receive text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The array from mapBindings holds entries 0 to 17, and the private constructor reads fixed
     * indices from it, so the layout and these indices must change together.
     */
    public StrangerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StrangerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can listen to, matching registration
        // ids 0 to 9 used by updateRegistration and onFieldChange. Slot 0 is the root
        // CoordinatorLayout, stored as clHear.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.lx.longxin2.base.base.ui.view.RoundedImagView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the root and the nine bound views.
        this.clHear.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCredit.setTag(null);
        this.tvMsrNumber.setTag(null);
        this.tvMsrV.setTag(null);
        this.tvTitleName.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts with bit 11 set, and every view-update mask includes it, so the first
        // executeBindings writes every bound view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 11 alone is enough, because every mask in
                // executeBindings contains 0xc00 (bits 10 and 11), so all views are refreshed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable is unknown. A value that is not a StrangerVM fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.StrangerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.StrangerVM ViewModel) {
        // The reference is written outside the lock; only the dirty bit is synchronized. Bit 10
        // (0x400) is in every mask, so a new view model re-reads all ten fields, moves all ten
        // listeners to the new field objects and rewrites every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers registered on this binding for BR.viewModel that the variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that field (0 for level through
        // 9 for personalizedSignature), so these case numbers and the bit each handler sets must
        // stay aligned with executeBindings. Unknown ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPersonalizedSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        // ObservableField reports a change of its value with BR._all; only that id sets bit 0
        // (0x1) and returns true to ask for a rebind, and any other id is ignored. The other nine
        // handlers follow the same pattern, each with bit 1 << localFieldId.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelToolbarTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizedSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalizedSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null (the colour starts at 0) and is filled only when its mask
        // matches; a view is written only under the same mask, so an unread null never reaches a
        // view.
        java.lang.String viewModelLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevel = null;
        com.lx.longxin2.main.mine.viewmodel.StrangerVM viewModel = mViewModel;
        java.lang.Integer viewModelCurrentIndexGet = null;
        java.lang.String tvCreditAndroidStringUserVViewModelLevelGet = null;
        java.lang.String mboundView1AndroidStringUserImageCountViewModelCurrentIndexGetViewModelCountGet = null;
        java.lang.String tvMsrVAndroidStringUserPersonalizedSignatureViewModelPersonalizedSignatureGet = null;
        java.lang.String viewModelAgeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentIndex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
        java.lang.String viewModelBirthdayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        java.lang.Integer viewModelToolbarTitleColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelToolbarTitleColor = null;
        int viewModelToolbarTitleColorAndroidXDatabindingViewDataBindingSafeUnboxViewModelToolbarTitleColorGet = 0;
        java.lang.Integer viewModelCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelPersonalizedSignatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonalizedSignature = null;

        // 0xfff covers all twelve bits; when none is set nothing is read and no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {


                // With a null view model every field reference stays null, so the
                // updateRegistration calls below drop earlier listeners and the views receive null
                // text or a formatted string built from null arguments.
                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.level;
                    // read viewModel.currentIndex
                    viewModelCurrentIndex = viewModel.currentIndex;
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.birthday;
                    // read viewModel.toolbarTitleColor
                    viewModelToolbarTitleColor = viewModel.toolbarTitleColor;
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                    // read viewModel.personalizedSignature
                    viewModelPersonalizedSignature = viewModel.personalizedSignature;
                }
            // 0xc01 is bit 0 (level) plus 0x400 and 0x800: the level text is rebuilt when level
            // changed, the view model was replaced, or everything was invalidated.
            // updateRegistration(0, …) attaches the listener that feeds onFieldChange case 0,
            // replacing one on any earlier field object.
            if ((dirtyFlags & 0xc01L) != 0) {



                        updateRegistration(0, viewModelLevel);


                // A missing field leaves viewModelLevelGet null, and it is still passed as the
                // format argument of R.string.user_v.
                if (viewModelLevel != null) {
                    // read viewModel.level.get()
                    viewModelLevelGet = viewModelLevel.get();
                }
                // read @string/user_v
                tvCreditAndroidStringUserVViewModelLevelGet = tvCredit.getResources().getString(R.string.user_v, viewModelLevelGet);
            }
            // 0xc22 joins bits 1 and 5 because R.string.user_image_count is formatted from both
            // currentIndex and count; a change to either re-reads both and re-formats the text for
            // mboundView1.
            if ((dirtyFlags & 0xc22L) != 0) {



                        updateRegistration(1, viewModelCurrentIndex);
                        updateRegistration(5, viewModelCount);


                if (viewModelCurrentIndex != null) {
                    // read viewModel.currentIndex.get()
                    viewModelCurrentIndexGet = viewModelCurrentIndex.get();
                }
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
                // read @string/user_image_count
                mboundView1AndroidStringUserImageCountViewModelCurrentIndexGetViewModelCountGet = mboundView1.getResources().getString(R.string.user_image_count, viewModelCurrentIndexGet, viewModelCountGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                        updateRegistration(2, viewModelAge);


                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                        updateRegistration(3, viewModelBirthday);


                if (viewModelBirthday != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            // When toolbarTitleColor or its value is null, safeUnbox yields 0, and that 0 is what
            // setTextColor receives.
            if ((dirtyFlags & 0xc10L) != 0) {



                        updateRegistration(4, viewModelToolbarTitleColor);


                if (viewModelToolbarTitleColor != null) {
                    // read viewModel.toolbarTitleColor.get()
                    viewModelToolbarTitleColorGet = viewModelToolbarTitleColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolbarTitleColor.get())
                viewModelToolbarTitleColorAndroidXDatabindingViewDataBindingSafeUnboxViewModelToolbarTitleColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarTitleColorGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {



                        updateRegistration(6, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {



                        updateRegistration(7, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // 0xd00 is bit 8 (nickName) plus 0xc00; the value goes to tvTitleName unformatted.
            if ((dirtyFlags & 0xd00L) != 0) {



                        updateRegistration(8, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            // 0xe00 is bit 9 (personalizedSignature) plus 0xc00; tvMsrV shows
            // R.string.user_personalized_signature formatted with that value.
            if ((dirtyFlags & 0xe00L) != 0) {



                        updateRegistration(9, viewModelPersonalizedSignature);


                if (viewModelPersonalizedSignature != null) {
                    // read viewModel.personalizedSignature.get()
                    viewModelPersonalizedSignatureGet = viewModelPersonalizedSignature.get();
                }
                // read @string/user_personalized_signature
                tvMsrVAndroidStringUserPersonalizedSignatureViewModelPersonalizedSignatureGet = tvMsrV.getResources().getString(R.string.user_personalized_signature, viewModelPersonalizedSignatureGet);
            }
        }
        // Write phase: each mask here must equal the one used for the same value in the read
        // phase, or a view would be set from a local that was never read and is still null.
        if ((dirtyFlags & 0xc22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringUserImageCountViewModelCurrentIndexGetViewModelCountGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView2.setTextColor(viewModelToolbarTitleColorAndroidXDatabindingViewDataBindingSafeUnboxViewModelToolbarTitleColorGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSexGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredit, tvCreditAndroidStringUserVViewModelLevelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // tvMsrNumber receives the age string as read, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrNumber, viewModelAgeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrV, tvMsrVAndroidStringUserPersonalizedSignatureViewModelPersonalizedSignatureGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, viewModelNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.currentIndex
        flag 2 (0x4L): viewModel.age
        flag 3 (0x8L): viewModel.birthday
        flag 4 (0x10L): viewModel.toolbarTitleColor
        flag 5 (0x20L): viewModel.count
        flag 6 (0x40L): viewModel.sex
        flag 7 (0x80L): viewModel.address
        flag 8 (0x100L): viewModel.nickName
        flag 9 (0x200L): viewModel.personalizedSignature
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
