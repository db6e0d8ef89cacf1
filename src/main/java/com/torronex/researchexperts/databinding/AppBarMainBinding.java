/*
 * Exposes the main screen's app bar layout: one included binding for the tool bar, one for the
 * main content, and a floating action button. The inflate and bind overloads all reach a
 * ViewDataBinding helper that builds the concrete subclass, which hands the looked-up children to
 * the constructor. This binding declares no variables of its own.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torronex.researchexperts.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * These field names start with a capital letter; both fields are bindings of nested layouts, not
   * plain views.
   */
  @NonNull
  public final ContentMainBinding HomeContent;

  @NonNull
  public final ToolBarBinding HomeToolBar;

  @NonNull
  public final FloatingActionButton fbWhatsApp;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding HomeContent, ToolBarBinding HomeToolBar, FloatingActionButton fbWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HomeContent = HomeContent;
    this.HomeToolBar = HomeToolBar;
    this.fbWhatsApp = fbWhatsApp;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
