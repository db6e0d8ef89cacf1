/*
 * Builds the concrete binding for activity_contact_us. The constructor walks the inflated tree
 * once through mapBindings, passes the button and the toolbar include up to the parent
 * constructor, registers the toolbar as a contained binding and marks everything dirty. The layout
 * has no variables or expressions, so a binding pass only clears mDirtyFlags and forwards to the
 * toolbar. The toolbar is observed as local field 0: a BR._all change on it sets bit 0x1, while
 * invalidateAll sets 0x2. Every read and write of mDirtyFlags happens inside synchronized(this).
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

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root LinearLayout, 1 the toolbar include and 2 the WhatsApp button.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    // The value 2 is a slot number, so mapBindings stores the view with this id at bindings[2],
    // which the private constructor casts to Button.
    sViewsWithIds.put(R.id.btnWhatsapp, 2);
  }
  /**
   * Root LinearLayout taken from slot 0 and kept so that its tag can be cleared once mapping is
   * done.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-element array from the view tree, indexed by the slots set up in
    // the static block, before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the toolbar include, which onFieldChange
    // handles as id 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar to this parent, so that a rebind requested by the toolbar is passed up to
    // this binding.
    setContainedBinding(this.contactUsToolBar);
    setRootTag(root);
    // Java applies the mDirtyFlags initializer right after super(...) returns, so this call
    // replaces that all-ones value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 forces a rebind. Flag 0 is reserved for toolbar changes.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so both the toolbar and this binding have pending work
    // when the scheduled pass runs.
    contactUsToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding still counts as pending while its toolbar child is, even when its own flags are
    // zero.
    if (contactUsToolBar.hasPendingBindings()) {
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
    // The owner is passed on, so the toolbar binding uses the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    contactUsToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only id 0, the toolbar, is handled; any other id returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeContactUsToolBar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContactUsToolBar(ToolBarBinding ContactUsToolBar, int fieldId) {
    // Only BR._all counts. A full invalidation of the toolbar sets bit 0x1 and returns true, so a
    // rebind follows; any single-property id returns false and leaves the flags alone.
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
      // Flags are cleared before the child runs, so a change that arrives during executeBindingsOn
      // sets new bits, which hasPendingBindings still reports.
      mDirtyFlags = 0;
    }
    executeBindingsOn(contactUsToolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contactUsToolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
