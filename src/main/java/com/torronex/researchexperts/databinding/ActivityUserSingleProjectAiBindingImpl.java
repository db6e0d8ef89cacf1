/*
 * Connects the single-project screen's inflated views to a ProjectsSingleModel and passes that
 * model into five included layout bindings. The constructor maps the view tree once into a 14-slot
 * array, hands the slots to the superclass and registers the six included bindings. Setters and
 * change callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, forwards the model when needed and runs each
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the
 * same six included bindings.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityUserSingleProjectAiBindingImpl extends ActivityUserSingleProjectAiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 14 must equal the array size given to mapBindings, covering slots 0 to 13;
        // each setIncludes call names the parent slot, the include tags, their target slots and
        // their layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view in slot 0 holds the toolbar include, which lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        // Slot 1 is the LinearLayout later kept as mboundView1; its five includes fill slots 3 to
        // 7, and these are the indexes the private constructor casts.
        sIncludes.setIncludes(1, 
            new String[] {"common_single_project_header", "common_single_project_details", "common_single_project_rvfiles_adapter", "common_single_project_delete_files", "common_single_project_make_payment"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.common_single_project_header, R.layout.common_single_project_details,
                R.layout.common_single_project_rvfiles_adapter, R.layout.common_single_project_delete_files,
                R.layout.common_single_project_make_payment});
        // Views with plain ids take the remaining slots 8 to 13, so each index from 0 to 13 is
        // used by exactly one view or include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.cvPlagDetailsSection, 9);
        sViewsWithIds.put(R.id.tvPlagReportLabel, 10);
        sViewsWithIds.put(R.id.tvPlagReportValue, 11);
        sViewsWithIds.put(R.id.tvPlagReportNote, 12);
        sViewsWithIds.put(R.id.btnGetAIReport, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once with mapBindings to fill the 14 slots, then hands the array to the private
     * constructor.
     */
    public ActivityUserSingleProjectAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed local fields, one per included binding,
     * matching onFieldChange ids 0 to 5. Each bindings[i] cast must agree with the slot table in
     * the static block, or construction throws ClassCastException.
     */
    private ActivityUserSingleProjectAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (Button) bindings[13]
            , (CardView) bindings[9]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectDeleteFilesBinding) bindings[6]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectDetailsBinding) bindings[4]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectHeaderBinding) bindings[3]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectMakePaymentBinding) bindings[7]
            , (com.torronex.researchexperts.databinding.CommonSingleProjectRvfilesAdapterBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[2]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Registers each included binding as contained by this one, so they are handled as parts
        // of this binding.
        setContainedBinding(this.includeCommonSingleProjectDeleteFiles);
        setContainedBinding(this.includeCommonSingleProjectDetails);
        setContainedBinding(this.includeCommonSingleProjectHeader);
        setContainedBinding(this.includeCommonSingleProjectMakePayment);
        setContainedBinding(this.includeCommonSingleProjectRvfilesAdapter);
        // Clearing the tags drops the markers the layout left on these views now that they have
        // been mapped.
        this.llparent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.singleFileDetailToolBar);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so the first rebind sees every slot assigned; it replaces the all-ones initial
        // flag value with 0x80, which makes the first executeBindings pass the model down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any pending model or include bits are replaced by flag 7
        // alone, which still lies inside the 0xc0 mask that executeBindings checks.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated too, so the next pass rebinds their own views even
        // when the model has not changed.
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
        // Own flags are read under the same lock the setters use; the included bindings are then
        // asked in turn, and the first one with work ends the check.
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

    /**
     * Only the model id is accepted; any other id returns false and changes nothing. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks flag 6 and requests a rebind. Example: from flags 0, setModel(m)
     * leaves 0x40, and 0x40 & 0xc0 is nonzero, so the next executeBindings hands m to the five
     * includes. A null model is forwarded to them the same way.
     */
    public void setModel(@Nullable com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners registered for the model property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to each of the six included bindings so they follow the same
     * lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleFileDetailToolBar.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectHeader.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectDetails.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectRvfilesAdapter.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectDeleteFiles.setLifecycleOwner(lifecycleOwner);
        includeCommonSingleProjectMakePayment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 5 are the six included bindings, and each handler sets bit 1 << id,
     * e.g. id 3 (details) sets 0x8. Ids outside 0 to 5 return false, reporting that nothing
     * changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // field id 0 means the whole included binding changed
    private boolean onChangeSingleFileDetailToolBar(com.torronex.researchexperts.databinding.ToolBarBinding SingleFileDetailToolBar, int fieldId) {
        // Only a whole-binding change marks the flag; a single-field change returns false and
        // schedules nothing. Bits 0x1 to 0x20 lie outside the 0xc0 mask, so on their own they do
        // not re-send the model.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the five setModel calls below all receive the same instance.
        com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel model = mModel;

        // 0xc0 covers flag 6 (setModel) and flag 7 (invalidateAll); flags of 0x8 alone skip this
        // block. The toolbar is not given the model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includeCommonSingleProjectDeleteFiles.setModel(model);
            this.includeCommonSingleProjectDetails.setModel(model);
            this.includeCommonSingleProjectHeader.setModel(model);
            this.includeCommonSingleProjectMakePayment.setModel(model);
            this.includeCommonSingleProjectRvfilesAdapter.setModel(model);
        }
        // Every included binding is executed on each pass, whatever bits were set, so their own
        // pending work runs now.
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
