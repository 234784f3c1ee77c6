/*
 * Concrete binding for collection_activity that wires two click commands from a CollectionVM:
 * collectionLink onto the collectionTvLink text view and finish onto the image view at index 1. It
 * listens to no observable fields, so the only triggers are setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2). executeBindings re-reads both commands from the current view model
 * whenever either bit is set. Flag updates and the read-and-clear in executeBindings are
 * synchronized on the binding.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CollectionActivityBindingImpl extends CollectionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collection_cl_title, 3);
        sViewsWithIds.put(R.id.ll_collection_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.collection_cl_menu, 7);
        sViewsWithIds.put(R.id.collection_tv_icon_and_video, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.collection_tv_file, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.collection_tv_voice, 12);
        sViewsWithIds.put(R.id.line4, 13);
        sViewsWithIds.put(R.id.collection_tv_text, 14);
        sViewsWithIds.put(R.id.collection_tv_position, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.prl_collection, 17);
        sViewsWithIds.put(R.id.srv_collection, 18);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The initial all-ones value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CollectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 view slots in all. Indexes 0 to 2 come from layout tags and 3 to 18 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CollectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no ObservableField is registered. That is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jwenfeng.library.pulltorefresh.PullToRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the markers that mapBindings used to locate the three tagged views.
        this.collectionTvLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass after construction binds the commands
                // even with no view model; both are then null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.CollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.CollectionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting null also rebinds, handing null commands to both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lx.longxin2.main.mine.viewmodel.CollectionVM viewModel = mViewModel;
        BindingCommand viewModelFinish = null;
        BindingCommand viewModelCollectionLink = null;

        // The commands are plain fields read once per pass. Replacing them on the view model later
        // has no effect until setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finish
                    viewModelFinish = viewModel.finish;
                    // read viewModel.collectionLink
                    viewModelCollectionLink = viewModel.collectionLink;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // collectionTvLink runs collectionLink and the index-1 image view runs finish. With no
            // view model, a null command is passed to both views.
            ViewAdapter.onClickCommand(this.collectionTvLink, viewModelCollectionLink, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinish, false);
        }
    }

}
