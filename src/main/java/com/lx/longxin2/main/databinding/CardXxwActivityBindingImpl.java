/*
 * Binds an XXWVM view model to a layout with a title text view (mboundView2), an image view
 * xxwBack and two text views, xxwTvClass and xxwTvIntro, pushing text and click commands into
 * them. Eleven ObservableField properties of the view model are registered as local fields 0 to
 * 10. A change to any of them sets its own bit in mDirtyFlags, and setViewModel and invalidateAll
 * set bits 0x800 and 0x1000. executeBindings takes and clears those bits, then uses masks to
 * recompute only the views whose inputs changed, with the boolean acqValue choosing between two
 * string resources for each text. Every read and write of the flags is synchronized on the binding
 * itself.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Views at indexes 0 to 4 are located through layout tags and indexes 5 to 7 through
 * sViewsWithIds. Only the root, mboundView2, xxwBack, xxwTvClass and xxwTvIntro receive bound
 * values.
 */
public class CardXxwActivityBindingImpl extends CardXxwActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. These three views carry no bound
        // expressions, so they are reached by id and only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_xxw_top, 5);
        sViewsWithIds.put(R.id.cl_xxw, 6);
        sViewsWithIds.put(R.id.xxw_line, 7);
    }
    /**
     * Bit set of pending changes: 0x1 to 0x400 are the eleven observable fields in local field
     * order, 0x800 is the view model reference and 0x1000 is a full invalidation. It starts as all
     * ones, but the constructor's invalidateAll narrows it to 0x1000, which every mask in
     * executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public CardXxwActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots to collect, indexes 0 to 7, taken from both tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardXxwActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count: one slot per observable field that onFieldChange dispatches
        // on, ids 0 to 10.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.xxwBack.setTag(null);
        this.xxwTvClass.setTag(null);
        this.xxwTvIntro.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x1000 alone passes every mask in
                // executeBindings, so all views are rebuilt.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a rebind is still owed, including a bit from a change that
            // arrived after the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // see the variable was not used. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.XXWVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.XXWVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is inside every mask, so a new view model, or null, rebuilds every text and
            // click binding and re-registers the observable fields it reaches.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOneLevelMy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTowLevelMy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOneLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTowLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFriendsNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelZeroLevelMy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelZeroLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelRelationshipValueForCredit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelThreeLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelThreeLevelMy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelAcqValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOneLevelMy(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOneLevelMy, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // field dirty, and returning true lets the superclass request a rebind. Each handler below
        // follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTowLevelMy(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTowLevelMy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOneLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTowLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTowLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendsNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendsNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZeroLevelMy(androidx.databinding.ObservableField<java.lang.Integer> ViewModelZeroLevelMy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZeroLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelZeroLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationshipValueForCredit(androidx.databinding.ObservableField<java.lang.String> ViewModelRelationshipValueForCredit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreeLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelThreeLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreeLevelMy(androidx.databinding.ObservableField<java.lang.Integer> ViewModelThreeLevelMy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcqValue(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAcqValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAcqValueGetValue = false;
        java.lang.String viewModelXxwTitle = null;
        BindingCommand viewModelFinish = null;
        com.lx.longxin2.main.mine.viewmodel.XXWVM viewModel = mViewModel;
        java.lang.Integer viewModelOneLevelMyGet = null;
        java.lang.Integer viewModelTowLevelMyGet = null;
        java.lang.Integer viewModelZeroLevelMyGet = null;
        java.lang.Integer viewModelThreeLevelMyGet = null;
        java.lang.Integer viewModelOneLevelGet = null;
        java.lang.Integer viewModelTowLevelGet = null;
        java.lang.Integer viewModelFriendsNumGet = null;
        java.lang.Integer viewModelZeroLevelGet = null;
        java.lang.Integer viewModelThreeLevelGet = null;
        java.lang.String viewModelXxwIntro = null;
        java.lang.String viewModelXxwRelationalValueIntro = null;
        java.lang.String viewModelRelationshipValueForCredit = null;
        java.lang.String viewModelXxwTvQuery = null;
        java.lang.String viewModelXxwTvQueryCredit = null;
        java.lang.String xxwTvIntroText = null;
        java.lang.String xxwTvClassText = null;
        ObservableField<java.lang.Boolean> viewModelAcqValue = null;
        ObservableField<java.lang.Integer> viewModelOneLevelMy = null;
        ObservableField<java.lang.Integer> viewModelTowLevelMy = null;
        ObservableField<java.lang.Integer> viewModelZeroLevelMy = null;
        ObservableField<java.lang.Integer> viewModelThreeLevelMy = null;
        ObservableField<java.lang.Integer> viewModelOneLevel = null;
        ObservableField<java.lang.Integer> viewModelTowLevel = null;
        ObservableField<java.lang.Integer> viewModelFriendsNum = null;
        ObservableField<java.lang.Integer> viewModelZeroLevel = null;
        ObservableField<java.lang.Integer> viewModelThreeLevel = null;
        ObservableField<java.lang.String> viewModelRelationshipValueForCredit1 = null;

        // 0x1fff covers every input bit. The branch bits 0x2000 and up are only ever added to the
        // local copy below, never to mDirtyFlags.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // The finish command is read only when the view model itself changed or everything
                // was invalidated, since no observable field feeds it.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                    // read viewModel.finish
                    viewModelFinish = viewModel.finish;
                }
                if (viewModel != null) {
                    // read viewModel.acqValue
                    viewModelAcqValue = viewModel.acqValue;
                }
                // Re-registered on every pass that has any change, so the listener follows
                // whichever acqValue field the current view model holds; with no view model, null
                // is registered.
                updateRegistration(10, viewModelAcqValue);

                // read viewModel.acqValue.get()
                viewModelAcqValueGetValue = ViewDataBinding.safeUnbox(viewModelAcqValue != null ? viewModelAcqValue.get() : null);

                // the extra bits select which text variant is read below
                if ((dirtyFlags & 0x1f7fL) != 0) {
                    // safeUnbox turns a missing acqValue into false, so with no view model the
                    // false variants are chosen. 0x1f7f is every input except
                    // relationshipValueForCredit (0x80), i.e. the inputs of the intro text. When
                    // acqValue is true, 0x4000 is added (xxw_intro); when false, 0x2000 is added
                    // (xxw_relational_value_intro). Example: only friendsNum changes (0x10) with
                    // acqValue true. 0x4000 is added, while the 0x1c80 and 0x1c00 tests fail, so
                    // the class and title texts are left untouched.
                    if(viewModelAcqValueGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1c80 is relationshipValueForCredit, acqValue, the view model and invalidation,
                // which are the inputs of the class text. True adds 0x10000 (credit query) and
                // false adds 0x8000 (plain query).
                if((dirtyFlags & 0x1c80L) != 0) {
                    if(viewModelAcqValueGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelAcqValueGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // The title depends only on acqValue and the view model, so it is chosen directly
                // from mboundView2's resources: xxw_title2 when true, xxw_title otherwise.
                if((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModelAcqValueGetValue ? @string/xxw_title2 : @string/xxw_title
                    viewModelXxwTitle = viewModelAcqValueGetValue ? mboundView2.getResources().getString(R.string.xxw_title2) : mboundView2.getResources().getString(R.string.xxw_title);
                }
        }
        // Only the relational intro (acqValue false) needs the four ...LevelMy counts, so they are
        // read and registered only on that branch.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oneLevelMy
                    viewModelOneLevelMy = viewModel.oneLevelMy;
                    // read viewModel.towLevelMy
                    viewModelTowLevelMy = viewModel.towLevelMy;
                    // read viewModel.zeroLevelMy
                    viewModelZeroLevelMy = viewModel.zeroLevelMy;
                    // read viewModel.threeLevelMy
                    viewModelThreeLevelMy = viewModel.threeLevelMy;
                }
                // Ids 0, 1, 5 and 9 match the cases in onFieldChange and the bits 0x1, 0x2, 0x20
                // and 0x200.
                updateRegistration(0, viewModelOneLevelMy);
                updateRegistration(1, viewModelTowLevelMy);
                updateRegistration(5, viewModelZeroLevelMy);
                updateRegistration(9, viewModelThreeLevelMy);

                // read viewModel.oneLevelMy.get()
                viewModelOneLevelMyGet = viewModelOneLevelMy != null ? viewModelOneLevelMy.get() : null;
                // read viewModel.towLevelMy.get()
                viewModelTowLevelMyGet = viewModelTowLevelMy != null ? viewModelTowLevelMy.get() : null;
                // read viewModel.zeroLevelMy.get()
                viewModelZeroLevelMyGet = viewModelZeroLevelMy != null ? viewModelZeroLevelMy.get() : null;
                // read viewModel.threeLevelMy.get()
                viewModelThreeLevelMyGet = viewModelThreeLevelMy != null ? viewModelThreeLevelMy.get() : null;
        }
        // Both intro variants use friendsNum and the four shared level counts, so these are read
        // when either branch bit is set.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oneLevel
                    viewModelOneLevel = viewModel.oneLevel;
                    // read viewModel.towLevel
                    viewModelTowLevel = viewModel.towLevel;
                    // read viewModel.friendsNum
                    viewModelFriendsNum = viewModel.friendsNum;
                    // read viewModel.zeroLevel
                    viewModelZeroLevel = viewModel.zeroLevel;
                    // read viewModel.threeLevel
                    viewModelThreeLevel = viewModel.threeLevel;
                }
                updateRegistration(2, viewModelOneLevel);
                updateRegistration(3, viewModelTowLevel);
                updateRegistration(4, viewModelFriendsNum);
                updateRegistration(6, viewModelZeroLevel);
                updateRegistration(8, viewModelThreeLevel);

                // read viewModel.oneLevel.get()
                viewModelOneLevelGet = viewModelOneLevel != null ? viewModelOneLevel.get() : null;
                // read viewModel.towLevel.get()
                viewModelTowLevelGet = viewModelTowLevel != null ? viewModelTowLevel.get() : null;
                // read viewModel.friendsNum.get()
                viewModelFriendsNumGet = viewModelFriendsNum != null ? viewModelFriendsNum.get() : null;
                // read viewModel.zeroLevel.get()
                viewModelZeroLevelGet = viewModelZeroLevel != null ? viewModelZeroLevel.get() : null;
                // read viewModel.threeLevel.get()
                viewModelThreeLevelGet = viewModelThreeLevel != null ? viewModelThreeLevel.get() : null;

                // Five format arguments in the order friendsNum, zeroLevel, oneLevel, towLevel,
                // threeLevel. The order must match the placeholders in the xxw_intro resource.
                if((dirtyFlags & 0x4000L) != 0) {
                    // read @string/xxw_intro
                    viewModelXxwIntro = xxwTvIntro.getResources().getString(R.string.xxw_intro, viewModelFriendsNumGet, viewModelZeroLevelGet, viewModelOneLevelGet, viewModelTowLevelGet, viewModelThreeLevelGet);
                }
                // Takes the same five values followed by zeroLevelMy, oneLevelMy, towLevelMy and
                // threeLevelMy, nine arguments in all.
                if((dirtyFlags & 0x2000L) != 0) {
                    // read @string/xxw_relational_value_intro
                    viewModelXxwRelationalValueIntro = xxwTvIntro.getResources().getString(R.string.xxw_relational_value_intro, viewModelFriendsNumGet, viewModelZeroLevelGet, viewModelOneLevelGet, viewModelTowLevelGet, viewModelThreeLevelGet, viewModelZeroLevelMyGet, viewModelOneLevelMyGet, viewModelTowLevelMyGet, viewModelThreeLevelMyGet);
                }
        }
        // 0x18000 means either class-text branch was chosen. relationshipValueForCredit is the
        // only argument of both query strings.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.relationshipValueForCredit
                    viewModelRelationshipValueForCredit1 = viewModel.relationshipValueForCredit;
                }
                updateRegistration(7, viewModelRelationshipValueForCredit1);

                // read viewModel.relationshipValueForCredit.get()
                viewModelRelationshipValueForCredit = viewModelRelationshipValueForCredit1 != null ? viewModelRelationshipValueForCredit1.get() : null;

                if((dirtyFlags & 0x8000L) != 0) {
                    // read @string/xxw_tv_query
                    viewModelXxwTvQuery = xxwTvClass.getResources().getString(R.string.xxw_tv_query, viewModelRelationshipValueForCredit);
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    // read @string/xxw_tv_query_credit
                    viewModelXxwTvQueryCredit = xxwTvClass.getResources().getString(R.string.xxw_tv_query_credit, viewModelRelationshipValueForCredit);
                }
        }
        // Picks the intro variant built above. The same acqValue decided which one was built, so
        // the selected string is the one computed on this pass.
        if ((dirtyFlags & 0x1f7fL) != 0) {
                xxwTvIntroText = viewModelAcqValueGetValue ? viewModelXxwIntro : viewModelXxwRelationalValueIntro;
        }
        // Same pattern for the class text: the credit query when acqValue is true, the plain query
        // otherwise.
        if ((dirtyFlags & 0x1c80L) != 0) {
                xxwTvClassText = viewModelAcqValueGetValue ? viewModelXxwTvQueryCredit : viewModelXxwTvQuery;
        }
        // batch finished
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelXxwTitle);
        }
        // The title text view and xxwBack get the same finish command, so either one triggers it.
        // With no view model, null is passed as the command.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, viewModelFinish, false);
            ViewAdapter.onClickCommand(this.xxwBack, viewModelFinish, false);
        }
        if ((dirtyFlags & 0x1c80L) != 0) {

            TextViewBindingAdapter.setText(this.xxwTvClass, xxwTvClassText);
        }
        // Reached by any change to the counts, acqValue, the view model or a full invalidation; a
        // change to relationshipValueForCredit alone skips it.
        if ((dirtyFlags & 0x1f7fL) != 0) {

            TextViewBindingAdapter.setText(this.xxwTvIntro, xxwTvIntroText);
        }
    }

}
