/*
 * Fills the mobile number verification binding from an inflated view tree and rebinds its included
 * tool bar binding along with it. The public constructor has mapBindings walk the tree into a
 * fifteen-slot array, guided by the two static tables. The private constructor casts each slot to
 * the type the parent expects. Pending state lives in mDirtyFlags, read and written under the
 * instance lock: a tool bar change sets 0x1, invalidateAll sets 0x2, and executeBindings clears it
 * and then rebinds the tool bar. The root LinearLayout is kept in a private field rather than
 * exposed.
 */
package com.torronex.researchexperts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.BR;
import com.torronex.researchexperts.R;

public class ActivityMobileNumberVerificationBindingImpl extends ActivityMobileNumberVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the included tool bar binding, and 2 to 14 the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEnterMobileNumber, 2);
        sViewsWithIds.put(R.id.llCountryCode, 3);
        sViewsWithIds.put(R.id.ccp, 4);
        sViewsWithIds.put(R.id.llMobileNumber, 5);
        // The id has an underscore while the field is etMobileNumber; slot 6, cast in the
        // constructor, is what links the two.
        sViewsWithIds.put(R.id.etMobile_Number, 6);
        sViewsWithIds.put(R.id.btSendOtp, 7);
        sViewsWithIds.put(R.id.llEnterOtpLayout, 8);
        sViewsWithIds.put(R.id.llOtpLayout, 9);
        sViewsWithIds.put(R.id.etOTPData, 10);
        sViewsWithIds.put(R.id.tvResendOtpTime, 11);
        sViewsWithIds.put(R.id.tvResendOtp, 12);
        sViewsWithIds.put(R.id.btVerifyOtp, 13);
        sViewsWithIds.put(R.id.tvEditPhoneNumber, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMobileNumberVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNumberVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btVerifyOtp maps to slot 13 above, and bindings[13] is the second
        // argument, so it lands in btVerifyOtp.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[13]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (com.torronex.researchexperts.databinding.ToolBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.includeToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it to find the view;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and then the tool bar's, so a pending change
            // in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolBar((com.torronex.researchexperts.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(com.torronex.researchexperts.databinding.ToolBarBinding IncludeToolBar, int fieldId) {
        // Only a change to the whole tool bar binding is recorded; any narrower field id returns
        // false and leaves the flags alone.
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
        executeBindingsOn(includeToolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): includeToolBar
        flag 1 (0x2L): null
        flag mapping end*/
}
