/*
 * Binds the shared single-project layout by handing one model to five included section bindings
 * rather than setting views itself. The root holds the toolbar include in slot 2. The inner
 * LinearLayout in slot 1 holds the header, details, files list, delete files and make payment
 * includes in slots 3 to 7. Each include is an observed local field with its own dirty bit, 0x1 to
 * 0x20. The model uses 0x40 and a full refresh uses 0x80. executeBindings passes the model to all
 * five sections when 0x40 or 0x80 is set, then runs every child's pending bindings, toolbar first.
 */
package com.torronex.researchexperts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityUserSingleProjectCommonBindingImpl extends ActivityUserSingleProjectCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots, indices 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 includes only the toolbar, whose binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        // The three arrays are parallel: name i goes to slot i and uses layout id i. For example,
        // common_single_project_details lands in slot 4, which the constructor casts to
        // CommonSingleProjectDetailsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"common_single_project_header", "common_single_project_details", "common_single_project_rvfiles_adapter", "common_single_project_delete_files", "common_single_project_make_payment"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.common_single_project_header, R.layout.common_single_project_details, R.layout.common_single_project_rvfiles_adapter, R.layout.common_single_project_delete_files, R.layout.common_single_project_make_payment});
        // These are the views reached by id, in slots 8 to 13; none of them takes part in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.cvAiReportSection, 9);
        sViewsWithIds.put(R.id.tvAiReportLabel, 10);
        sViewsWithIds.put(R.id.tvAiReportValue, 11);
        sViewsWithIds.put(R.id.tvAiReportNote, 12);
        sViewsWithIds.put(R.id.btnGetAIReport, 13);
    }
    /**
     * The LinearLayout in slot 1 that contains the five includes; it is held only so that its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Overwritten with 0x80 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserSingleProjectCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserSingleProjectCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields: the toolbar plus the five includes. Arguments follow the
        // superclass parameter order, not slot order; for example, btnGetAIReport comes from slot
        // 13 and the header binding from slot 3.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectDeleteFilesBinding) bindings[6]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectDetailsBinding) bindings[4]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectHeaderBinding) bindings[3]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectMakePaymentBinding) bindings[7]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectRvfilesAdapterBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Each included binding is linked to this one as its container, so that its changes arrive
        // at onFieldChange under its local field id.
        setContainedBinding(this.includeCommonSingleProjectDeleteFiles);
        setContainedBinding(this.includeCommonSingleProjectDetails);
        setContainedBinding(this.includeCommonSingleProjectHeader);
        setContainedBinding(this.includeCommonSingleProjectMakePayment);
        setContainedBinding(this.includeCommonSingleProjectRvfilesAdapter);
        this.llparent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.singleFileDetailToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. The six children keep their own dirty state, so
                // each one is invalidated separately below.
                mDirtyFlags = 0x80L;
        }
        singleFileDetailToolBar.invalidateAll();
        includeCommonSingleProjectHeader.invalidateAll();
        includeCommonSingleProjectDetails.invalidateAll();
        includeCommonSingleProjectRvfilesAdapter.invalidateAll();
        includeCommonSingleProjectDeleteFiles.invalidateAll();
        includeCommonSingleProjectMakePayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are nonzero or if any of the six children has pending
        // work. The checks stop at the first child that does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleFileDetailToolBar.hasPendingBindings()) {
            return true;
        }
        if (includeCommonSingleProjectHeader.hasPendingBindings()) {
            return true;
        }
        if (includeCommonSingleProjectDetails.hasPendingBindings()) {
            return true;
        }
        if (includeCommonSingleProjectRvfilesAdapter.hasPendingBindings()) {
            return true;
        }
        if (includeCommonSingleProjectDeleteFiles.hasPendingBindings()) {
            return true;
        }
        if (includeCommonSingleProjectMakePayment.hasPendingBindings()) {
            return true;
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model and sets bit 0x40. The five sections receive it later, in
     * executeBindings.
     */
    public void setModel(@Nullable com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all six child bindings after setting it on this one.
        super.setLifecycleOwner(lifecycleOwner);
        singleFileDetailToolBar.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectHeader.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectDetails.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectRvfilesAdapter.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectDeleteFiles.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectMakePayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 is the toolbar, 1 the header, 2 delete
        // files, 3 details, 4 the files list and 5 make payment. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleFileDetailToolBar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCommonSingleProjectHeader((com.torronex.researchexperts.databinding.CommonSingleProjectHeaderBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCommonSingleProjectDeleteFiles((com.torronex.researchexperts.databinding.CommonSingleProjectDeleteFilesBinding) object, fieldId);
            case 3 :
                return onChangeIncludeCommonSingleProjectDetails((com.torronex.researchexperts.databinding.CommonSingleProjectDetailsBinding) object, fieldId);
            case 4 :
                return onChangeIncludeCommonSingleProjectRvfilesAdapter((com.torronex.researchexperts.databinding.CommonSingleProjectRvfilesAdapterBinding) object, fieldId);
            case 5 :
                return onChangeIncludeCommonSingleProjectMakePayment((com.torronex.researchexperts.databinding.CommonSingleProjectMakePaymentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, setting that child's bit from 0x1 to 0x20.
     * Those bits lie outside the 0xc0 mask, so a child change does not resend the model.
     */
    private boolean onChangeSingleFileDetailToolBar(com.torronex.researchexperts.databinding.ToolBarBinding SingleFileDetailToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonSingleProjectHeader(com.torronex.researchexperts.databinding.CommonSingleProjectHeaderBinding IncludeCommonSingleProjectHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonSingleProjectDeleteFiles(com.torronex.researchexperts.databinding.CommonSingleProjectDeleteFilesBinding IncludeCommonSingleProjectDeleteFiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonSingleProjectDetails(com.torronex.researchexperts.databinding.CommonSingleProjectDetailsBinding IncludeCommonSingleProjectDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonSingleProjectRvfilesAdapter(com.torronex.researchexperts.databinding.CommonSingleProjectRvfilesAdapterBinding IncludeCommonSingleProjectRvfilesAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonSingleProjectMakePayment(com.torronex.researchexperts.databinding.CommonSingleProjectMakePaymentBinding IncludeCommonSingleProjectMakePayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setModel call made while binding
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel model = mModel;

        // 0xc0 combines 0x40 (model set) and 0x80 (full refresh). If only the header changed, 0x2
        // & 0xc0 = 0 and the model is not resent. After setModel, 0x40 & 0xc0 is nonzero and all
        // five sections get the model, even when it is null.
        if ((dirtyFlags & 0xc0L) != 0) {

                // All five sections receive the same model instance.
                this.includeCommonSingleProjectDeleteFiles.setModel(model);
                this.includeCommonSingleProjectDetails.setModel(model);
                this.includeCommonSingleProjectHeader.setModel(model);
                this.includeCommonSingleProjectMakePayment.setModel(model);
                this.includeCommonSingleProjectRvfilesAdapter.setModel(model);
        }
        // Runs each child's pending bindings on every pass, whatever this binding's flags, in the
        // order toolbar, header, details, files list, delete files, make payment.
        executeBindingsOn(singleFileDetailToolBar);
        executeBindingsOn(includeCommonSingleProjectHeader);
        executeBindingsOn(includeCommonSingleProjectDetails);
        executeBindingsOn(includeCommonSingleProjectRvfilesAdapter);
        executeBindingsOn(includeCommonSingleProjectDeleteFiles);
        executeBindingsOn(includeCommonSingleProjectMakePayment);
    }
    /* flag mapping
        flag 0 (0x1L): singleFileDetailToolBar
        flag 1 (0x2L): includeCommonSingleProjectHeader
        flag 2 (0x4L): includeCommonSingleProjectDeleteFiles
        flag 3 (0x8L): includeCommonSingleProjectDetails
        flag 4 (0x10L): includeCommonSingleProjectRvfilesAdapter
        flag 5 (0x20L): includeCommonSingleProjectMakePayment
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
