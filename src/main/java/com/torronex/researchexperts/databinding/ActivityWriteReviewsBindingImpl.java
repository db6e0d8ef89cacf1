/*
 * Builds the write-review binding by finding its five views and the included tool bar in one pass
 * over the inflated tree. Unlike the other screens, the tool bar binding stays in the private
 * mboundView01 and is not observed as a local field. For that reason onFieldChange never marks
 * anything dirty, and only invalidateAll sets mDirtyFlags. hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to mboundView01 as well as handling this binding's own state.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

public class ActivityWriteReviewsBindingImpl extends ActivityWriteReviewsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the tool bar include, and 2 to 6 the user image, pro image,
    // rating bar, text field and submit button.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivWriteReviewUserImage, 2);
    sViewsWithIds.put(R.id.WriteReviewProImage, 3);
    sViewsWithIds.put(R.id.ratingBar, 4);
    sViewsWithIds.put(R.id.etWriteReview, 5);
    sViewsWithIds.put(R.id.btSubmit, 6);
  }
  @NonNull
  private final com.torronex.researchexperts.databinding.ToolBarBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWriteReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWriteReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed; the array entries are reordered to fit the
    // parent's parameter order.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.RatingBar) bindings[4]
        );
    this.mboundView01 = (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1];
    // Registered as a nested binding although no public field exposes it, so it still takes part
    // in this binding's rebinds.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in this class, the whole-layout one, and assigning it drops earlier
        // bits.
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
    // Pending work in the private tool bar binding keeps this binding pending.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id returns true and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no local fields registered there is no change to map to a flag.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags before rebinding the tool bar, so bits set during executeBindingsOn are
      // kept for the next pass.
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
