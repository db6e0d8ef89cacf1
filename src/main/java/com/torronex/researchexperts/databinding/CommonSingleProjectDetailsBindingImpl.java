/*
 * Maps the common_single_project_details tree into 17 slots: the root LinearLayout at 0, a
 * TextView at 1 that is absent from the id table, and fifteen views with ids at 2 to 16. Only slot
 * 1 is written. When the model bit 0x1 or the invalidate bit 0x2 is set, executeBindings reads
 * getBranch from the current model and puts the result into that TextView. setModel, and
 * setVariable with BR.model, set bit 0x1 and schedule the pass.
 */
package com.torronex.researchexperts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

/**
 * Section layout common_single_project_details; the model is set by the screen that includes it.
 */
public class CommonSingleProjectDetailsBindingImpl extends CommonSingleProjectDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDatetime, 2);
        sViewsWithIds.put(R.id.tvServiceChosen, 3);
        sViewsWithIds.put(R.id.tvAcademicLevel, 4);
        sViewsWithIds.put(R.id.tvFinalPages, 5);
        sViewsWithIds.put(R.id.tvFinalPlagValue, 6);
        sViewsWithIds.put(R.id.rlFinalPlagValueWithQuotes, 7);
        sViewsWithIds.put(R.id.tvFinalPlagValueWithQuotes, 8);
        sViewsWithIds.put(R.id.rlDeliveredPlagValue, 9);
        sViewsWithIds.put(R.id.tvDeliveredPlagValue, 10);
        sViewsWithIds.put(R.id.rlAiValueRow, 11);
        sViewsWithIds.put(R.id.tvAiValue, 12);
        sViewsWithIds.put(R.id.rlTimelineRow, 13);
        sViewsWithIds.put(R.id.tvTimeLine, 14);
        sViewsWithIds.put(R.id.rlDeliveryDateRow, 15);
        sViewsWithIds.put(R.id.tvDeliveryDate, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because this view has no id and therefore no public field; it is the only view this
     * class changes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public CommonSingleProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CommonSingleProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not slot order, so slot 11 goes first
        // as rlAiValueRow.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both views had tags that mapBindings used to find them. Clearing them leaves only the
        // root tag that setRootTag sets next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit, which executeBindings treats
                // like a model change.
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
            // Any id other than BR.model is reported as not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered callbacks now; the view itself changes only in
        // the scheduled pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setModel during this pass schedules a new
            // one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the model is null. TextView.setText(null) then shows empty text instead
        // of an old branch.
        java.lang.String modelBranch = null;
        // Read once into a local, so the null check and getBranch use the same model even if
        // setModel runs meanwhile.
        com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel model = mModel;

        // 0x3 combines the model bit 0x1 and the invalidate bit 0x2. For example, after only
        // setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the branch is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.branch
                    modelBranch = model.getBranch();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(modelBranch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
