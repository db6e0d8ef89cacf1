/*
 * Gives typed access to a button and two text fields in the set-new-password layout, and supplies
 * static factories for R.layout.activity_set_new_password. The inflate overloads create a new tree
 * and the bind overloads wrap an existing one. Those without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which are the ones
 * that call the library.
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
 * Typed access to the views of activity_set_new_password.
 */
public abstract class ActivitySetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btResetPassword;

  @NonNull
  public final EditText etConformPassword;

  @NonNull
  public final EditText etNewpassword;

  /**
   * The parameters follow the alphabetical field order, so the two EditText arguments,
   * etConformPassword before etNewpassword, could be swapped without a compile error.
   */
  protected ActivitySetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btResetPassword, EditText etConformPassword, EditText etNewpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResetPassword = btResetPassword;
    this.etConformPassword = etConformPassword;
    this.etNewpassword = etNewpassword;
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree whose root layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_password, null, false, component);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetNewPasswordBinding)bind(component, view, R.layout.activity_set_new_password);
  }
}
