/*
 * Abstract typed handle for activity_admin_single_view_comments, exposing the included comments
 * binding and the SwipeRefreshLayout as final fields. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and a concrete subclass fills the fields through the
 * protected constructor.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.researchexperts.R;

public abstract class ActivityAdminSingleViewCommentsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included content_part_comments_layout rather than a plain View, so
   * the included views are reached through it.
   */
  @NonNull
  public final ContentPartCommentsLayoutBinding commentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected ActivityAdminSingleViewCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPartCommentsLayoutBinding commentLayout, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityAdminSingleViewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminSingleViewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminSingleViewCommentsBinding>inflateInternal(inflater, R.layout.activity_admin_single_view_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminSingleViewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminSingleViewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminSingleViewCommentsBinding>inflateInternal(inflater, R.layout.activity_admin_single_view_comments, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityAdminSingleViewCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminSingleViewCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdminSingleViewCommentsBinding)bind(component, view, R.layout.activity_admin_single_view_comments);
  }
}
