/*
 * Builds the concrete binding for activity_login_with_otp, a layout whose root is a ScrollView and
 * which has no includes. mapBindings fills five slots, and the four views with ids are cast and
 * passed to the parent constructor in its argument order. There is no child binding and no
 * observed field, so invalidateAll only sets one flag and asks for a rebind. executeBindings only
 * clears that flag.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

public class ActivityLoginWithOtpBindingImpl extends ActivityLoginWithOtpBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, then the views with ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etUserEmailId, 1);
    sViewsWithIds.put(R.id.btLogin, 2);
    sViewsWithIds.put(R.id.sign_in_button, 3);
    // Slots 1 to 4 are handed to the parent as btLogin (2), btSignup (4), etUserEmailId (1) and
    // signInButton (3).
    sViewsWithIds.put(R.id.btSignup, 4);
  }
  /**
   * The root view is a ScrollView here, not the LinearLayout used by the other layouts.
   */
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityLoginWithOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 covers the root plus the four ids of the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLoginWithOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
    // pass.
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
    // With no child binding, only this binding's own flags decide whether work is pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no local field is tracked, so change notifications never mark this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
