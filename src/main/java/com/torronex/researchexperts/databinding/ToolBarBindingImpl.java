/*
 * Maps the tool_bar layout, whose root is the Toolbar itself, into eight slots and hands every
 * view to the parent's fields. With no include, variable or observed field, the only state is a
 * dirty bit under this object's lock. invalidateAll sets the bit and requests a rebind, and
 * executeBindings just clears it. EditProfileBindingImpl and MyProfileBindingImpl run its bindings
 * from within their own passes.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

public class ToolBarBindingImpl extends ToolBarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, then the views with ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The map is keyed by view id, and the values give each view its slot after the root's slot 0.
    sViewsWithIds.put(R.id.llMenu, 1);
    sViewsWithIds.put(R.id.tvTitles, 2);
    sViewsWithIds.put(R.id.ivDelete, 3);
    sViewsWithIds.put(R.id.ivRefreshData, 4);
    sViewsWithIds.put(R.id.ivContactSupport, 5);
    sViewsWithIds.put(R.id.ivEditProfile, 6);
    sViewsWithIds.put(R.id.ivWriteReview, 7);
  }

  public ToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 counts slot 0 plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The root Toolbar from slot 0 becomes the toolbar field, so no separate
    // root reference is kept.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared before setRootTag reuses it to point at this binding.
    this.toolbar.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing follows the clear, because no view takes a value from data here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
