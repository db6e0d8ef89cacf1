/*
 * Implements the project-detail binding: it maps the inflated layout's views into an index array,
 * wires the six included bindings as children, and keeps a bit mask of what must be rebound.
 * setModel and invalidateAll set bits under the object lock and request a rebind. executeBindings
 * later snapshots and clears the mask, forwards the model to the five model-aware includes when
 * bit 0x40 or 0x80 is set, and then runs the pending bindings of all six children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the same six children.
 */
package com.torronex.researchexperts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

public class ActivityUserSingleProjectPcBindingImpl extends ActivityUserSingleProjectPcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all: index 0 is the root, 1 is the inner container, 2 to 7 are the
        // included bindings and 8 to 13 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The tool_bar include sits directly under the root view at index 0, and its binding goes
        // into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        // The five shared project sections are included inside the view at index 1 and take slots
        // 3 to 7 in the order listed; mboundView1 later holds that container.
        sIncludes.setIncludes(1, 
            new String[] {"common_single_project_header", "common_single_project_details", "common_single_project_rvfiles_adapter", "common_single_project_delete_files", "common_single_project_make_payment"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.common_single_project_header, R.layout.common_single_project_details, R.layout.common_single_project_rvfiles_adapter, R.layout.common_single_project_delete_files, R.layout.common_single_project_make_payment});
        // These views are found by resource id rather than by tag, and each gets a fixed slot that
        // the constructor casts back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.cvAiReportSection, 9);
        sViewsWithIds.put(R.id.tvAiReportLabel, 10);
        sViewsWithIds.put(R.id.tvAiReportValue, 11);
        sViewsWithIds.put(R.id.tvAiReportNote, 12);
        sViewsWithIds.put(R.id.btnGetAIReport, 13);
    }
    /**
     * Inner container that holds the five includes; in this class it is only used to clear its
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityUserSingleProjectPcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserSingleProjectPcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the static tables above; for example, btnGetAIReport is cast
        // from slot 13 because its id was put at 13. The 6 is the count of observed local fields
        // that onFieldChange handles.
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
        // Registers each included binding as a child of this one, so a rebind request from a child
        // is routed through this binding.
        setContainedBinding(this.includeCommonSingleProjectDeleteFiles);
        setContainedBinding(this.includeCommonSingleProjectDetails);
        setContainedBinding(this.includeCommonSingleProjectHeader);
        setContainedBinding(this.includeCommonSingleProjectMakePayment);
        setContainedBinding(this.includeCommonSingleProjectRvfilesAdapter);
        // Clears the tags used to find views during mapping, now that those views are held in
        // fields.
        this.llparent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.singleFileDetailToolBar);
        // Tags the root with this binding, so later lookups on the same root return this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences all six
        // children. It also replaces the all-ones starting mask with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 on its own forces a full pass: executeBindings tests 0xc0, which includes 0x80, and
        // runs every child in any case.
        synchronized(this) {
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
        synchronized(this) {
            // This binding's own bits are read under the same lock the writers use. The children
            // are then checked in turn, and the method returns at the first one that has work.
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
        // Only the model variable is recognised; any other id returns false and changes no state.
        // A non-null value of another type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((ProjectsSingleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProjectsSingleModel Model) {
        // The field is assigned before bit 0x40 is marked, so the next executeBindings reads the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the model property, then schedules the pass that copies the model
        // into the includes.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every child as well, so each included binding has the same owner
        // as this one.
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
        // localFieldId picks which child changed, 0 to 5 in the order of the flag mapping; an
        // unknown id returns false.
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
    private boolean onChangeSingleFileDetailToolBar(com.torronex.researchexperts.databinding.ToolBarBinding SingleFileDetailToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property returns false and marks nothing. The five handlers below follow the same rule
        // with bits 0x2 to 0x20.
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
        // The mask is copied and zeroed under the lock, so bits set while this pass runs are kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps all five includes on the same model for this pass.
        com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel model = mModel;

        // 0xc0 is 0x40 | 0x80. After setModel alone the mask is 0x40, and 0x40 & 0xc0 = 0x40, so
        // the model is forwarded. If only a child bit such as 0x2 is set, 0x2 & 0xc0 = 0 and
        // forwarding is skipped. The tool bar include never receives the model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includeCommonSingleProjectDeleteFiles.setModel(model);
            this.includeCommonSingleProjectDetails.setModel(model);
            this.includeCommonSingleProjectHeader.setModel(model);
            this.includeCommonSingleProjectMakePayment.setModel(model);
            this.includeCommonSingleProjectRvfilesAdapter.setModel(model);
        }
        // Runs each child's pending bindings within this pass, in the same order invalidateAll
        // uses.
        executeBindingsOn(singleFileDetailToolBar);
        executeBindingsOn(includeCommonSingleProjectHeader);
        executeBindingsOn(includeCommonSingleProjectDetails);
        executeBindingsOn(includeCommonSingleProjectRvfilesAdapter);
        executeBindingsOn(includeCommonSingleProjectDeleteFiles);
        executeBindingsOn(includeCommonSingleProjectMakePayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
