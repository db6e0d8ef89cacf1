/*
 * Holds the three password EditTexts and the ImageView as final fields, set once by the protected
 * constructor. Its static inflate and bind overloads all end in ViewDataBinding with the
 * activity_change_password layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the two that take one explicitly are deprecated.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of activity_change_password.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLConfirmPassword;

  @NonNull
  public final EditText etLNewpassword;

  @NonNull
  public final EditText etLOldPassword;

  @NonNull
  public final ImageView ivView;

  /**
   * The parameters run in alphabetical order of field name: confirm, then new, then old, then the
   * image. This is not the order of the layout's slots, where old comes first, so callers must
   * match the parameter list.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etLConfirmPassword, EditText etLNewpassword, EditText etLOldPassword, ImageView ivView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLConfirmPassword = etLConfirmPassword;
    this.etLNewpassword = etLNewpassword;
    this.etLOldPassword = etLOldPassword;
    this.ivView = ivView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params of the XML root are not applied, since there is no parent to
   * build them from.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
