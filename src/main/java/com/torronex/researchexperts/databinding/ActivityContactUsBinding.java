/*
 * Gives typed, non-null handles to btnWhatsapp and to the included toolbar binding of the
 * activity_contact_us layout, plus static factories that build the binding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_contact_us, and each bind
 * overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The final fields are filled once, by the protected
 * constructor that a concrete subclass calls.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of activity_contact_us.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btnWhatsapp, and final, so it refers to the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final Button btnWhatsapp;

  /**
   * Holds a child binding, not a plain view; the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final ToolBarBinding contactUsToolBar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 1, for this toolbar include.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWhatsapp, ToolBarBinding contactUsToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsapp = btnWhatsapp;
    this.contactUsToolBar = contactUsToolBar;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_contact_us layout.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
