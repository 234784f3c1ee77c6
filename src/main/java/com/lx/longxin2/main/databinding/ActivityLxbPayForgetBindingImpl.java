/*
 * Creates the concrete binding for activity_lxb_pay_forget. It walks the root once with
 * mapBindings into a seventeen-slot array and hands the slots, cast to their widget types, to the
 * parent constructor. Unlike the pay and manage bindings, the root view is itself a public field
 * here: klLogin sits at slot 0, so no separate root field is kept. With no variables or observed
 * fields, setVariable, onFieldChange and executeBindings do nothing beyond maintaining
 * mDirtyFlags.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public class ActivityLxbPayForgetBindingImpl extends ActivityLxbPayForgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This table supplies slots 1 to 16. Slot 0 is the root, so mapBindings is asked for 17 slots in
   * total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sv_login, 1);
    sViewsWithIds.put(R.id.sign_iv_forget_back, 2);
    sViewsWithIds.put(R.id.sign_tv_forget_password, 3);
    sViewsWithIds.put(R.id.sign_tv_forget_mine, 4);
    sViewsWithIds.put(R.id.sign_tv_forget_num, 5);
    sViewsWithIds.put(R.id.sign_tv_forget_send, 6);
    sViewsWithIds.put(R.id.sign_verify_code, 7);
    sViewsWithIds.put(R.id.sign_v_num1, 8);
    sViewsWithIds.put(R.id.sign_tv_forget_count_down, 9);
    sViewsWithIds.put(R.id.sign_tv_forget_retrun_send, 10);
    sViewsWithIds.put(R.id.sign_tv_send_set_pwd, 11);
    sViewsWithIds.put(R.id.sign_forget_et_num, 12);
    sViewsWithIds.put(R.id.sign_iv_pws_display, 13);
    sViewsWithIds.put(R.id.sign_forget_v_num, 14);
    sViewsWithIds.put(R.id.sign_tv_forget_set_pwd_bottom, 15);
    sViewsWithIds.put(R.id.sign_forget_btn_login, 16);
  }

  public ActivityLxbPayForgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityLxbPayForgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot numbers. For example, klLogin
    // takes slot 0, the root, while signForgetBtnLogin takes slot 16 and svLogin takes slot 1.
    super(bindingComponent, root, 0
        , (com.lx.longxin2.base.base.ui.view.KeyboardLayout) bindings[0]
        , (android.widget.Button) bindings[16]
        , (android.widget.EditText) bindings[12]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ScrollView) bindings[1]
        );
    // klLogin is the root view in this layout, so this clears the root's tag before setRootTag
    // stores this binding on it.
    this.klLogin.setTag(null);
    setRootTag(root);
    // Field initialisers run after the super call, so mDirtyFlags is all ones at this point.
    // invalidateAll narrows it to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // There are no layout variables, yet setVariable returns true for any variableId and stores
    // nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and zeroes the flags under the same lock that invalidateAll uses, so
    // hasPendingBindings turns false afterwards. There are no expressions to apply to the views.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
