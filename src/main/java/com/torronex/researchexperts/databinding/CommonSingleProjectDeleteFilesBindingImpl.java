/*
 * Maps the common_single_project_delete_files tree into two slots: the root CardView at 0 and the
 * Button with id btnDeleteFiles at 1. It tracks two dirty bits, 0x1 for the model and 0x2 for a
 * full invalidate. setVariable with BR.model and setModel both end by setting bit 0x1, notifying
 * listeners and requesting a rebind. executeBindings only clears the bits.
 */
package com.torronex.researchexperts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

/**
 * Section layout common_single_project_delete_files; the model is set by the screen that includes it.
 */
public class CommonSingleProjectDeleteFilesBindingImpl extends CommonSingleProjectDeleteFilesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDeleteFiles, 1);
    }

    public CommonSingleProjectDeleteFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at slot 0 and the button at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonSingleProjectDeleteFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The root is the parent's cvDeleteFiles field, so its mapping tag is cleared through that
        // field before setRootTag runs.
        this.cvDeleteFiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending model bit with the
                // invalidate bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel) variable);
        }
        else {
            // Any other id is reported as not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps an invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings, or passes the request to the containing binding
        // when this one is included.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setModel that races with this pass marks
            // a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // nothing in this section is bound from the model
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
