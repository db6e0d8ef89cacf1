/*
 * Binds one project's data to the single-project activity layout. A static table maps layout view
 * ids to slots in the array that mapBindings fills, and the constructor passes those slots to the
 * superclass fields. Changes are tracked in the mDirtyFlags bit set: setModel sets 0x2, a
 * whole-binding change reported by the included toolbar sets 0x1, and invalidateAll resets the set
 * to 0x4. executeBindings takes and clears the flags under a lock. If the model or full-invalidate
 * bit is set, it copies branch, academic level, status and service chosen into four text views,
 * and it then runs the toolbar's own pending bindings.
 */
package com.torronex.researchexperts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityUserSingleProjectBindingImpl extends ActivityUserSingleProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 is the length of the bindings array, one slot for each index from 0 to 35 used in
        // this block.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The root view in slot 0 contains the tool_bar include, whose binding is stored in slot 5
        // and later cast to ToolBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {5},
            new int[] {R.layout.tool_bar});
        // Each put pairs a view id with its slot in the bindings array. Slots 1 to 4 are not
        // listed here; they are the four text views whose tags the constructor clears and whose
        // text executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 6);
        sViewsWithIds.put(R.id.btnWhatsapp, 7);
        sViewsWithIds.put(R.id.tvDatetime, 8);
        sViewsWithIds.put(R.id.tvFinalPages, 9);
        sViewsWithIds.put(R.id.tvFinalPlagValue, 10);
        sViewsWithIds.put(R.id.rlFinalPlagValueWithQuotes, 11);
        sViewsWithIds.put(R.id.tvFinalPlagValueWithQuotes, 12);
        sViewsWithIds.put(R.id.rlDeliveredPlagValue, 13);
        sViewsWithIds.put(R.id.tvDeliveredPlagValue, 14);
        sViewsWithIds.put(R.id.rlTimelineRow, 15);
        sViewsWithIds.put(R.id.tvTimeLine, 16);
        sViewsWithIds.put(R.id.rlDeliveryDateRow, 17);
        sViewsWithIds.put(R.id.tvDeliveryDate, 18);
        sViewsWithIds.put(R.id.rvAllFiles, 19);
        sViewsWithIds.put(R.id.cvAiReportSection, 20);
        sViewsWithIds.put(R.id.tvPlagReportLabel, 21);
        sViewsWithIds.put(R.id.tvPlagReportValue, 22);
        sViewsWithIds.put(R.id.tvPlagReportNote, 23);
        sViewsWithIds.put(R.id.btnGetAIReport, 24);
        sViewsWithIds.put(R.id.cvDeleteFiles, 25);
        sViewsWithIds.put(R.id.tvFileDeletedMessage, 26);
        sViewsWithIds.put(R.id.btnDeleteFiles, 27);
        sViewsWithIds.put(R.id.cvMakePaymentLayout, 28);
        sViewsWithIds.put(R.id.llMakePaymentLayout, 29);
        sViewsWithIds.put(R.id.tvAdditionalDescription, 30);
        sViewsWithIds.put(R.id.btnMakePayment, 31);
        sViewsWithIds.put(R.id.llMakePaymentLayout2, 32);
        sViewsWithIds.put(R.id.tvAdditionalDescription2, 33);
        sViewsWithIds.put(R.id.btnMakePayment2, 34);
        sViewsWithIds.put(R.id.tvAdditionalDescription3, 35);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x4. The bits are 0x1 for a toolbar change, 0x2 for a new model and 0x4 for a full refresh,
     * as the mapping at the end of the class lists.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserSingleProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 36-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityUserSingleProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar binding is field 0, which
        // onFieldChange handles. Arguments must follow the superclass constructor's parameter
        // order, not slot order: for example, the first Button comes from slot 27.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // The tags on the root and on the four bound text views served only to locate them while
        // mapping, so they are cleared once the views are held in fields.
        this.llparent.setTag(null);
        // Links the toolbar binding to this one as its container, so that its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.singleFileDetailToolBar);
        this.tvAcademicLevel.setTag(null);
        this.tvBranch.setTag(null);
        this.tvServiceChosen.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the four text views get the
        // model's values, or null, before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone falls inside the 0x6 mask in executeBindings,
                // so it is enough to refresh all four text views.
                mDirtyFlags = 0x4L;
        }
        singleFileDetailToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding has work pending; otherwise the answer depends on the
            // toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleFileDetailToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view update is not done here. It waits for executeBindings, which reads the bit 0x2 set
     * below. A null model is allowed.
     */
    public void setModel(@Nullable com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleFileDetailToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleFileDetailToolBar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets 0x1; any other field id returns false. Bit 0x1
     * lies outside the 0x6 mask, so it does not refresh the text views.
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

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setModel call made during binding
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBranch = null;
        java.lang.String modelAcademicLevel = null;
        com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel model = mModel;
        java.lang.String modelStatus = null;
        java.lang.String modelServiceChosen = null;

        // 0x6 combines the model bit 0x2 with the full-refresh bit 0x4. After setModel alone, 0x2
        // & 0x6 = 0x2 and the values are reread; after only a toolbar change, 0x1 & 0x6 = 0 and
        // the text views are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four strings stay null, and TextView.setText(null) then
                // shows empty text.
                if (model != null) {
                    // read model.branch
                    modelBranch = model.getBranch();
                    // read model.academicLevel
                    modelAcademicLevel = model.getAcademicLevel();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.serviceChosen
                    modelServiceChosen = model.getServiceChosen();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvAcademicLevel.setText(modelAcademicLevel);
            this.tvBranch.setText(modelBranch);
            this.tvServiceChosen.setText(modelServiceChosen);
            this.tvStatus.setText(modelStatus);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags say.
        executeBindingsOn(singleFileDetailToolBar);
    }
    /* flag mapping
        flag 0 (0x1L): singleFileDetailToolBar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
