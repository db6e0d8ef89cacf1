/*
 * Builds the plagiarism check binding from an inflated tree that includes a toolbar, and drives
 * that toolbar's own binding alongside it. mapBindings fills four slots; the private constructor
 * hands the list and the button to the base class and keeps the toolbar binding privately. The
 * invalidate, pending-check, lifecycle and execute overrides each pass through to the toolbar. No
 * variables or observables are bound here, so only the dirty flag and the toolbar's rebind carry
 * state.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

public class ActivityPlagiarismCheckBindingImpl extends ActivityPlagiarismCheckBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root in 0, the tool_bar include in 1, rvFeeChart in 2 and btOrderNow in 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvFeeChart, 2);
    sViewsWithIds.put(R.id.btOrderNow, 3);
  }
  /**
   * The binding is kept here because the base class declares no field for the included toolbar.
   */
  @NonNull
  private final com.torronex.researchexperts.databinding.ToolBarBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPlagiarismCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPlagiarismCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView01 = (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1];
    // Marks this binding as the container of the toolbar binding.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id, even though the layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
