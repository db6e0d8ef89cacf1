/*
 * Implements the app bar binding by mapping six slots out of the inflated tree and treating the
 * tool bar and content includes as child bindings. It has no variables, so its dirty mask records
 * only child changes and the invalidate bit 0x4. executeBindings clears the mask and runs both
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * through to both children.
 */
package com.torronex.researchexperts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root coordinator, 1 and 2 are the inner containers, 3 is the tool bar
        // binding, 4 is the content binding and 5 is the button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Each include is declared against the container that holds it, so tool_bar lives under
        // slot 1 and content_main under slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar"},
            new int[] {3},
            new int[] {R.layout.tool_bar});
        sIncludes.setIncludes(2, 
            new String[] {"content_main"},
            new int[] {4},
            new int[] {R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fbWhatsApp, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torronex.researchexperts.databinding.ContentMainBinding) bindings[4]
            , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        setContainedBinding(this.HomeContent);
        setContainedBinding(this.HomeToolBar);
        // The three containers have no expressions; they are held only so their mapping tags can
        // be cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, because it calls into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, which is nonzero, so
                // hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x4L;
        }
        HomeToolBar.invalidateAll();
        HomeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (HomeToolBar.hasPendingBindings()) {
            return true;
        }
        if (HomeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, and every id, known or not, returns true without
        // anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        HomeToolBar.setLifecycleOwner(lifecycleOwner);
        HomeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case order differs from invalidateAll: slot 0 is the content binding and slot 1 is
        // the tool bar, as the flag mapping shows.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeContent((com.torronex.researchexperts.databinding.ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeHomeToolBar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeContent(com.torronex.researchexperts.databinding.ContentMainBinding HomeContent, int fieldId) {
        // Only a whole-object change sets the bit; a single-property change returns false. The
        // tool bar handler below follows the same rule with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolBar(com.torronex.researchexperts.databinding.ToolBarBinding HomeToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions of its own to evaluate, so the mask is simply zeroed before
        // both children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(HomeToolBar);
        executeBindingsOn(HomeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeContent
        flag 1 (0x2L): HomeToolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
