/*
 * Declares the view references of the mobile number verification layout and the static entry
 * points that create or attach them. Callers get an instance from an inflate overload, which
 * builds the layout, or from bind, which wraps a view that is already inflated. Both go through
 * the library, which returns the concrete subclass that fills these fields. The constructor only
 * stores what that subclass passes, in the order it must follow, and every field is final, so the
 * references stay fixed for the life of the binding.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.torronex.researchexperts.R;

public abstract class ActivityMobileNumberVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btSendOtp;

  @NonNull
  public final Button btVerifyOtp;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etOTPData;

  /**
   * Holds the included tool bar's own binding rather than a view, so the tool bar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolBarBinding includeToolBar;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final LinearLayout llEnterMobileNumber;

  @NonNull
  public final LinearLayout llEnterOtpLayout;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llOtpLayout;

  @NonNull
  public final TextView tvEditPhoneNumber;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvResendOtpTime;

  /**
   * Arguments are matched by position, so the subclass's casts must list the views in exactly this
   * order. Two views of the same type, such as the two Buttons or the five LinearLayouts, could be
   * swapped without any compile error.
   */
  protected ActivityMobileNumberVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSendOtp, Button btVerifyOtp, CountryCodePicker ccp,
      EditText etMobileNumber, EditText etOTPData, ToolBarBinding includeToolBar,
      LinearLayout llCountryCode, LinearLayout llEnterMobileNumber, LinearLayout llEnterOtpLayout,
      LinearLayout llMobileNumber, LinearLayout llOtpLayout, TextView tvEditPhoneNumber,
      TextView tvResendOtp, TextView tvResendOtpTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendOtp = btSendOtp;
    this.btVerifyOtp = btVerifyOtp;
    this.ccp = ccp;
    this.etMobileNumber = etMobileNumber;
    this.etOTPData = etOTPData;
    this.includeToolBar = includeToolBar;
    this.llCountryCode = llCountryCode;
    this.llEnterMobileNumber = llEnterMobileNumber;
    this.llEnterOtpLayout = llEnterOtpLayout;
    this.llMobileNumber = llMobileNumber;
    this.llOtpLayout = llOtpLayout;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvResendOtp = tvResendOtp;
    this.tvResendOtpTime = tvResendOtpTime;
  }

  @NonNull
  public static ActivityMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil; the four-argument form does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileNumberVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_number_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not turned into layout params here, and the
    // caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMobileNumberVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_number_verification, null, false, component);
  }

  public static ActivityMobileNumberVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileNumberVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when this layout id resolves to a subclass of this type, so the view
    // must come from activity_mobile_number_verification.
    return (ActivityMobileNumberVerificationBinding)bind(component, view, R.layout.activity_mobile_number_verification);
  }
}
