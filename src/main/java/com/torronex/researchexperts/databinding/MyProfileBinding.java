/*
 * Declares the typed fields of the my_profile layout, an included toolbar binding and five text
 * views, and the static ways to obtain them. Each inflate overload without a component forwards to
 * one with DataBindingUtil's default component, which has ViewDataBinding inflate
 * R.layout.my_profile. The bind methods wrap a view that already holds that layout. Subclasses
 * fill the fields once, in the constructor.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of my_profile.
 */
public abstract class MyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding editProfileToolbar;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserFirstName;

  @NonNull
  public final TextView tvUserLastName;

  @NonNull
  public final TextView tvUserMobileNumber;

  /**
   * MyProfileBindingImpl passes 1 for _localFieldCount, which counts the included toolbar binding.
   */
  protected MyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolBarBinding editProfileToolbar, TextView tvUserCountry, TextView tvUserEmail, TextView tvUserFirstName, TextView tvUserLastName, TextView tvUserMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileToolbar = editProfileToolbar;
    this.tvUserCountry = tvUserCountry;
    this.tvUserEmail = tvUserEmail;
    this.tvUserFirstName = tvUserFirstName;
    this.tvUserLastName = tvUserLastName;
    this.tvUserMobileNumber = tvUserMobileNumber;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated view; when attachToRoot is true,
    // the view is also added to root.
    return ViewDataBinding.<MyProfileBinding>inflateInternal(inflater, R.layout.my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the layout detached, with no parent layout parameters, for
    // the caller to place.
    return ViewDataBinding.<MyProfileBinding>inflateInternal(inflater, R.layout.my_profile, null, false, component);
  }

  @NonNull
  public static MyProfileBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated my_profile; an existing binding on it is
    // returned, otherwise one is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyProfileBinding)bind(component, view, R.layout.my_profile);
  }
}
