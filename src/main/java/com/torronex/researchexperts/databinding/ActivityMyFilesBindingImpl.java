/*
 * Builds the my-files binding by finding every view once and then keeping the included tool bar
 * binding in step with this one. A static table lists one include and three id-tagged views, and
 * mapBindings uses it to fill a five-slot array that the private constructor unpacks into the
 * parent's fields. Dirty state lives in mDirtyFlags under the object lock. invalidateAll and tool
 * bar change events set bits, hasPendingBindings reads them together with the tool bar's own
 * state, and executeBindings clears them and forwards the rebind to the tool bar.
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

public class ActivityMyFilesBindingImpl extends ActivityMyFilesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root LinearLayout, 1 the tool bar include inside it, and 2 to 4 the
    // button, swipe container and recycler view; mapBindings below must use the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    // Views that have ids but no expressions are found by id and stored at the slot given here, so
    // rvAssignments ends up in bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSubmitNewFiles, 2);
    sViewsWithIds.put(R.id.swipeContainer, 3);
    sViewsWithIds.put(R.id.rvAssignments, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the inflated tree once, before any field is set, and hands the filled array to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single case, localFieldId 0, that onFieldChange
    // handles; the array entries are reordered to fit the parent's parameter order.
    super(bindingComponent, root, 1
        , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the tool bar as a nested binding of this one.
    setContainedBinding(this.myFileToolBar);
    setRootTag(root);
    // Forces a first full rebind, which also invalidates the tool bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below, the whole-layout flag; it is assigned rather than
        // ORed, so any earlier bits are dropped.
        mDirtyFlags = 0x2L;
    }
    myFileToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included tool bar counts as pending here too.
    if (myFileToolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the arguments are ignored and true is returned for
    // every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so that the tool bar binding follows the same lifecycle.
    myFileToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMyFileToolBar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyFileToolBar(ToolBarBinding MyFileToolBar, int fieldId) {
    // Only BR._all, meaning every property changed, sets flag 0; any other field id returns false
    // and leaves the flags as they were.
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
      // Flags are cleared before the tool bar is rebound, so bits set during executeBindingsOn
      // survive for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(myFileToolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): myFileToolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
