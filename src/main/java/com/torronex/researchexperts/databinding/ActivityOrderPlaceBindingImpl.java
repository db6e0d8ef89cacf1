/*
 * Fills the order placement binding from an inflated view tree and drives the rebinding of its
 * included tool bar. mapBindings walks the tree into a seventeen-slot array, guided by the two
 * static tables. The private constructor casts those slots into the parent's fields, and
 * invalidateAll schedules the first rebind. mDirtyFlags, guarded by the instance lock, carries the
 * pending state: 0x1 when the tool bar reports a full change, 0x2 after invalidateAll, and 0 once
 * executeBindings has run, after which it rebinds the tool bar.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityOrderPlaceBindingImpl extends ActivityOrderPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at 0, the tool bar binding at 1, and the fifteen id-looked-up
        // views at 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llserviceChosen, 2);
        sViewsWithIds.put(R.id.spServiceChoice, 3);
        sViewsWithIds.put(R.id.spAcademicLevel, 4);
        sViewsWithIds.put(R.id.llSpBranch, 5);
        sViewsWithIds.put(R.id.spBranch, 6);
        sViewsWithIds.put(R.id.etNumberOfPages, 7);
        sViewsWithIds.put(R.id.llBrowseFile, 8);
        // The id keeps an underscore while the field is tvBrowesFiles; slot 9 links the two.
        sViewsWithIds.put(R.id.tvBrowes_Files, 9);
        sViewsWithIds.put(R.id.tvSelectedFiles, 10);
        sViewsWithIds.put(R.id.rvSelectedFiles, 11);
        sViewsWithIds.put(R.id.tvSubmit, 12);
        sViewsWithIds.put(R.id.cvPlagCheckPricing, 13);
        sViewsWithIds.put(R.id.rvFeeChart, 14);
        sViewsWithIds.put(R.id.cvPlagRemovalPricing, 15);
        sViewsWithIds.put(R.id.rvRemovalFeeChart, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityOrderPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tvSubmit maps to slot 12, and bindings[12], the last argument, is cast to
        // Button for tvSubmit.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            );
        // Slot 0 is the root LinearLayout, which is kept privately because the parent exposes no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the tool bar binding to this one, so the tool bar's changes and rebinds are handled
        // through this binding.
        setContainedBinding(this.orderToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags go from -1 to 0x2. A later tool bar change
                // ORs in 0x1 to make 0x3, and executeBindings returns the value to 0.
                mDirtyFlags = 0x2L;
        }
        orderToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tool bar gets the same owner, so its lifecycle-aware bindings follow this binding's
        // owner too.
        orderToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tool bar binding, the single field counted in the
                // constructor; any other id returns false.
                return onChangeOrderToolBar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderToolBar(com.torronex.researchexperts.databinding.ToolBarBinding OrderToolBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderToolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any id.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): orderToolBar
        flag 1 (0x2L): null
        flag mapping end*/
}
