/*
 * Binding for the admin comments layout that keeps a dirty-flag long and two child bindings, the
 * tool bar and the comments layout, in step with itself. The constructor maps the view tree into
 * four slots, casts them into the fields, marks everything dirty and requests a rebind. From then
 * on, invalidate, pending-binding checks, lifecycle owner and rebinds are passed down to both
 * children.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityAdminSingleViewCommentsBindingImpl extends ActivityAdminSingleViewCommentsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the LinearLayout root and 1 the SwipeRefreshLayout. Slot 2 is the tool bar
    // include inside the root, and slot 3 the comments include inside the swipe container.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {2},
        new int[] {R.layout.tool_bar});
    sIncludes.setIncludes(1, 
        new String[] {"content_part_comments_layout"},
        new int[] {3},
        new int[] {R.layout.content_part_comments_layout});
    sViewsWithIds = null;
  }
  @NonNull
  private final com.torronex.researchexperts.databinding.ToolBarBinding mboundView02;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAdminSingleViewCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAdminSingleViewCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the comments binding, which
    // onFieldChange receives as local id 0.
    super(bindingComponent, root, 1
        , (com.torronex.researchexperts.databinding.ContentPartCommentsLayoutBinding) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView02 = (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeContainer.setTag(null);
    setContainedBinding(this.commentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 marks the whole binding, while 0x1 is kept for a change in commentLayout, so a
        // reset sets only 0x2.
        mDirtyFlags = 0x2L;
    }
    mboundView02.invalidateAll();
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child also counts, so callers see the state of the whole tree.
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    if (commentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is reported as handled without being stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    commentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommentLayout((com.torronex.researchexperts.databinding.ContentPartCommentsLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentLayout(com.torronex.researchexperts.databinding.ContentPartCommentsLayoutBinding CommentLayout, int fieldId) {
    // Only a whole-binding change (BR._all) of the comments binding sets flag 0x1. Other field ids
    // are ignored and return false.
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
      // Flags are cleared before the children run, so an invalidate made during their bindings
      // survives for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView02);
    executeBindingsOn(commentLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
