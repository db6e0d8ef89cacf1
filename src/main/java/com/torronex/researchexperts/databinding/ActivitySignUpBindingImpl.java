/*
 * Builds the sign-up binding by mapping the inflated activity_sign_up tree into a 12-slot array:
 * slot 0 is the root LinearLayout, slot 1 the binding of the included tool_bar layout, and slots 2
 * to 11 the views listed by id. The private constructor casts those slots into the parent's fields
 * and makes the toolbar binding a child of this one. It ends with invalidateAll so that a rebind
 * is scheduled. There are no variables or observed fields, so a rebind only clears the dirty flag
 * and runs the toolbar's pending work.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, then the includes, then the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include inside the view at slot 0 is stored in slot 1 as the binding of
    // R.layout.tool_bar.
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the casts in the private constructor. For example, btUserLogin
    // goes to slot 11, which the constructor casts to Button.
    sViewsWithIds.put(R.id.tvUserPhoneSignup, 2);
    sViewsWithIds.put(R.id.etFirstNameSignup, 3);
    sViewsWithIds.put(R.id.etLastNameSignup, 4);
    sViewsWithIds.put(R.id.etUserEmailIdSignup, 5);
    sViewsWithIds.put(R.id.autoSignupLocaton, 6);
    sViewsWithIds.put(R.id.etUserPasswordSignup, 7);
    sViewsWithIds.put(R.id.cbAcceptTermsSignup, 8);
    sViewsWithIds.put(R.id.tvTearmAndConditions, 9);
    sViewsWithIds.put(R.id.btUserSingup, 10);
    sViewsWithIds.put(R.id.btUserLogin, 11);
  }
  @NonNull
  private final com.torronex.researchexperts.databinding.ToolBarBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 must be the highest slot, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[6]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView01 = (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1];
    // As a contained binding, the toolbar forwards its rebind requests here and is run from
    // executeBindings below.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag that mapBindings read is no longer needed, so it is cleared before setRootTag stores
    // this binding on the root for DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after mboundView01 is set, because the rebind it schedules uses that field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, the full-rebind bit listed in the mapping below.
        mDirtyFlags = 0x1L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar does not schedule itself while contained, so its pending bindings run in this
    // same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
