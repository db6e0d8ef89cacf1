/*
 * Gives typed, non-null handles to the views of activity_login_with_otp: the email field and three
 * buttons, btLogin, btSignup and signInButton. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login_with_otp, and each bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Unlike the other login layout, this one has no toolbar
 * include field.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of activity_login_with_otp.
 */
public abstract class ActivityLoginWithOtpBinding extends ViewDataBinding {
  /**
   * Filled from the id btLogin.
   */
  @NonNull
  public final Button btLogin;

  /**
   * Filled from the id btSignup.
   */
  @NonNull
  public final Button btSignup;

  /**
   * Filled from the id etUserEmailId of this layout; it is a separate field from the one of the
   * same name on ActivityLoginBinding.
   */
  @NonNull
  public final EditText etUserEmailId;

  /**
   * Filled from the view with id sign_in_button, so the field name differs from the layout id.
   */
  @NonNull
  public final Button signInButton;

  /**
   * The subclass shown passes 0 for _localFieldCount, because no observable field is tracked.
   */
  protected ActivityLoginWithOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLogin, Button btSignup, EditText etUserEmailId, Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btSignup = btSignup;
    this.etUserEmailId = etUserEmailId;
    this.signInButton = signInButton;
  }

  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithOtpBinding>inflateInternal(inflater, R.layout.activity_login_with_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithOtpBinding>inflateInternal(inflater, R.layout.activity_login_with_otp, null, false, component);
  }

  @NonNull
  public static ActivityLoginWithOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_with_otp layout.
    return (ActivityLoginWithOtpBinding)bind(component, view, R.layout.activity_login_with_otp);
  }
}
