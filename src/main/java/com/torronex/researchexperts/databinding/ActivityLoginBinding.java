/*
 * Gives typed, non-null handles to the views of activity_login: two text fields, an image, the
 * sign-in button and the included toolbar binding. It also provides static factories that build
 * the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and each bind overload ends in ViewDataBinding.bind. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). All five fields are assigned
 * once, in the protected constructor.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Filled from the id etUserEmailId.
   */
  @NonNull
  public final EditText etUserEmailId;

  /**
   * Filled from the id etUserPassword.
   */
  @NonNull
  public final EditText etUserPassword;

  /**
   * Filled from the id ivView.
   */
  @NonNull
  public final ImageView ivView;

  /**
   * Holds a child binding for the included toolbar, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolBarBinding loginToolbar;

  /**
   * Filled from the view with id sign_in_button, so the field name differs from the layout id.
   */
  @NonNull
  public final Button signInButton;

  /**
   * The argument order here fixes which slot of the subclass's bindings array goes into which
   * field; the subclass passes 1 for _localFieldCount.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUserEmailId, EditText etUserPassword, ImageView ivView, ToolBarBinding loginToolbar, Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserEmailId = etUserEmailId;
    this.etUserPassword = etUserPassword;
    this.ivView = ivView;
    this.loginToolbar = loginToolbar;
    this.signInButton = signInButton;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
