/*
 * Builds the concrete binding for activity_login. mapBindings fills six slots: root at 0, the
 * toolbar include at 1 and four views at 2 to 5, which the private constructor casts and passes up
 * in the parent's argument order. The public loginToolbar is both a contained binding and local
 * field 0, so a BR._all change on it sets bit 0x1 and returns true, while invalidateAll sets 0x2.
 * There are no expressions, so a pass clears mDirtyFlags under the lock and then runs the
 * toolbar's bindings.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, then the includes, then the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etUserEmailId, 2);
    sViewsWithIds.put(R.id.etUserPassword, 3);
    sViewsWithIds.put(R.id.ivView, 4);
    // The id sign_in_button goes to slot 5, which the constructor passes on as signInButton.
    sViewsWithIds.put(R.id.sign_in_button, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 covers the root, the toolbar include and the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the toolbar, is passed fourth because the parent constructor expects it after
    // ivView.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1]
        , (android.widget.Button) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering loginToolbar as contained lets its rebind requests reach this binding.
    setContainedBinding(this.loginToolbar);
    setRootTag(root);
    // Java applies the mDirtyFlags initializer right after super(...) returns, so this call
    // replaces that all-ones value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is a plain invalidation; bit 0x1 is kept for changes on the toolbar field.
        mDirtyFlags = 0x2L;
    }
    loginToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar alone makes this binding report pending.
    if (loginToolbar.hasPendingBindings()) {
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
    // The owner is passed on, so the toolbar binding uses the same lifecycle owner as this one.
    loginToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only id 0, the toolbar, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginToolbar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginToolbar(com.torronex.researchexperts.databinding.ToolBarBinding LoginToolbar, int fieldId) {
    // BR._all sets bit 0x1 and returns true, so a rebind follows; any narrower property id returns
    // false and leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // All flags are cleared before the child runs, so a change arriving during executeBindingsOn
      // sets new bits that remain visible.
      mDirtyFlags = 0;
    }
    executeBindingsOn(loginToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
