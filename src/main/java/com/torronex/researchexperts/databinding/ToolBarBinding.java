/*
 * Declares typed fields for the tool_bar layout's views (the Toolbar root, a title, a menu row and
 * five icons) and the static ways to inflate it or wrap one already inflated. Overloads without a
 * component forward, with DataBindingUtil's default component, to ViewDataBinding for
 * R.layout.tool_bar. EditProfileBindingImpl and MyProfileBindingImpl each hold a binding of this
 * type for their included toolbar.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of tool_bar.
 */
public abstract class ToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactSupport;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivRefreshData;

  @NonNull
  public final ImageView ivWriteReview;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * This is the layout's root view, so it is the same view the binding was created on.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitles;

  /**
   * ToolBarBindingImpl passes 0 for _localFieldCount and fills the five icons from slots 5, 3, 6,
   * 4 and 7, in this parameter order.
   */
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContactSupport, ImageView ivDelete, ImageView ivEditProfile, ImageView ivRefreshData, ImageView ivWriteReview, LinearLayout llMenu, Toolbar toolbar, TextView tvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactSupport = ivContactSupport;
    this.ivDelete = ivDelete;
    this.ivEditProfile = ivEditProfile;
    this.ivRefreshData = ivRefreshData;
    this.ivWriteReview = ivWriteReview;
    this.llMenu = llMenu;
    this.toolbar = toolbar;
    this.tvTitles = tvTitles;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated toolbar its layout parameters; attachToRoot true also
    // adds the toolbar to root.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the toolbar detached, with a null root; the caller places the returned view.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by R.layout.tool_bar, so the view should be the root of that
    // layout.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
