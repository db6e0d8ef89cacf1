/*
 * Gives code typed handles to the button, text field and text view of the OTP verify layout, and
 * offers static ways to get them. The inflate overloads build a new view tree from
 * R.layout.activity_login_with_otp_verify, while the bind overloads wrap a view tree that already
 * exists. Each overload without a component argument fetches DataBindingUtil's default component
 * and passes it to its deprecated counterpart, and only those counterparts call the library. The
 * fields are final and are filled only once, by a subclass, through the protected constructor.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of activity_login_with_otp_verify.
 */
public abstract class ActivityLoginWithOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonVerifyOTP;

  @NonNull
  public final EditText editTextOTP;

  @NonNull
  public final TextView textViewChangePhone;

  /**
   * Each view reference is set here once and never changes; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ActivityLoginWithOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonVerifyOTP, EditText editTextOTP, TextView textViewChangePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyOTP = buttonVerifyOTP;
    this.editTextOTP = editTextOTP;
    this.textViewChangePhone = textViewChangePhone;
  }

  @NonNull
  public static ActivityLoginWithOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_login_with_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, and LayoutInflater then
    // ignores the layout parameters of the layout's root element.
    return ViewDataBinding.<ActivityLoginWithOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_login_with_otp_verify, null, false, component);
  }

  @NonNull
  public static ActivityLoginWithOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWithOtpVerifyBinding)bind(component, view, R.layout.activity_login_with_otp_verify);
  }
}
