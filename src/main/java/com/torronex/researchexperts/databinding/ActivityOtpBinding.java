/*
 * Declares the view references of the activity_otp layout, including its included tool bar
 * binding, and the static inflate and bind entry points that produce them. Each overload without a
 * component supplies DataBindingUtil's default and delegates. The deprecated forms name the layout
 * and hand off to the library, which returns the concrete subclass that fills these final fields.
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

public abstract class ActivityOtpBinding extends ViewDataBinding {
  /**
   * Holds a binding object for the included tool bar rather than a view.
   */
  @NonNull
  public final ToolBarBinding OtpToolbar;

  @NonNull
  public final Button btllOtpVerification;

  @NonNull
  public final Button btllOtpVerificationLater;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView textViewResend;

  /**
   * Views arrive by position, so the subclass must pass them in this order. The two Buttons and
   * the two TextViews share types and could be swapped without a compile error.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding OtpToolbar, Button btllOtpVerification, Button btllOtpVerificationLater,
      EditText etOtp, TextView textViewCountdown, TextView textViewResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OtpToolbar = OtpToolbar;
    this.btllOtpVerification = btllOtpVerification;
    this.btllOtpVerificationLater = btllOtpVerificationLater;
    this.etOtp = etOtp;
    this.textViewCountdown = textViewCountdown;
    this.textViewResend = textViewResend;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_otp; the cast holds only when that layout id
    // resolves to a subclass of this type.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
