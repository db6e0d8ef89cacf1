/*
 * Builds the plagiarism removal binding from an inflated tree that holds a toolbar include and
 * twelve views with ids, and keeps the included toolbar binding in step with this one. The static
 * tables map the include and the ids to slots, mapBindings fills fourteen slots, and the private
 * constructor casts slots 2 to 13 for the base class and keeps slot 1 as the toolbar binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar. No variables or observables are bound, so a rebind only clears the flag and rebinds the
 * toolbar.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

public class ActivityPlagiarismRemovalBindingImpl extends ActivityPlagiarismRemovalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: root in 0, the tool_bar include in 1 and the twelve ids in 2 to 13, which
    // matches the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvRemovalFeeChart, 2);
    sViewsWithIds.put(R.id.llCalculatorForm, 3);
    sViewsWithIds.put(R.id.spinner, 4);
    sViewsWithIds.put(R.id.etNumberOfPages, 5);
    sViewsWithIds.put(R.id.btCalculatePrice, 6);
    sViewsWithIds.put(R.id.tvCalculatedPrice, 7);
    sViewsWithIds.put(R.id.llCalculationResult, 8);
    sViewsWithIds.put(R.id.tvTotalFee, 9);
    sViewsWithIds.put(R.id.tvTaxes, 10);
    sViewsWithIds.put(R.id.tvTotalFeeWithGst, 11);
    sViewsWithIds.put(R.id.tvPerPageResult, 12);
    sViewsWithIds.put(R.id.tvCalculateAgain, 13);
  }
  @NonNull
  private final com.torronex.researchexperts.databinding.ToolBarBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPlagiarismRemovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityPlagiarismRemovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read out of order to match the base constructor's parameter order; for
    // example, btCalculatePrice is slot 6 and tvCalculateAgain is slot 13.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Spinner) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView01 = (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag and then invalidating the toolbar makes both report pending work until
        // the next executeBindings.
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
      // The flags are cleared under the lock before the toolbar is rebound, so an invalidate that
      // arrives during the toolbar pass sets them again.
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
