/*
 * Builds the all-reviews binding by finding its views once and keeping the included tool bar
 * binding in step with this one. mapBindings fills a three-slot array from the include table and
 * the id table, and the private constructor unpacks it into the parent's fields. mDirtyFlags,
 * guarded by the object lock, records pending work. invalidateAll and tool bar change events set
 * bits, hasPendingBindings also asks the tool bar, and executeBindings clears the bits before
 * rebinding the tool bar.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityViewAllReviewsBindingImpl extends ActivityViewAllReviewsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root LinearLayout, 1 the tool bar include and 2 the recycler view,
    // matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    // Only rvAllReviews is found by id, and it lands in bindings[2].
    sViewsWithIds.put(R.id.rvAllReviews, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityViewAllReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityViewAllReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field matches case 0 in onFieldChange; index 2 is passed before index 1 to
    // fit the parent's recycler-then-toolbar parameters.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the tool bar as a nested binding of this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning flag 1 (0x2) marks the whole layout dirty and drops any bits set earlier.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the tool bar keeps this binding reported as pending.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every id is accepted and the value is ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolBarBinding Toolbar, int fieldId) {
    // Only an all-properties change, BR._all, sets flag 0; other ids return false with no state
    // change.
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
      // Flags are cleared first, so changes that arrive while the tool bar rebinds set fresh bits.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
