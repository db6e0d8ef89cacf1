/*
 * Exposes the four views of activity_user_all_projects that have ids (a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a TextView) as final fields. Static factories inflate the
 * layout or wrap a view inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_user_all_projects, and ActivityUserAllProjectsBindingImpl fills the
 * fields.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.researchexperts.R;

public abstract class ActivityUserAllProjectsBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's slot array; being final, the fields keep pointing at the
   * same views.
   */
  @NonNull
  public final LinearLayout llNoProjectsContainer;

  @NonNull
  public final RecyclerView rvAssignments;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoProjectsHeading;

  /**
   * Parameters come in alphabetical field order, and the subclass reorders its slots to match. A
   * new view therefore needs the same position in both places.
   */
  protected ActivityUserAllProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoProjectsContainer, RecyclerView rvAssignments, SwipeRefreshLayout swipeContainer, TextView tvNoProjectsHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoProjectsContainer = llNoProjectsContainer;
    this.rvAssignments = rvAssignments;
    this.swipeContainer = swipeContainer;
    this.tvNoProjectsHeading = tvNoProjectsHeading;
  }

  @NonNull
  public static ActivityUserAllProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAllProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAllProjectsBinding>inflateInternal(inflater, R.layout.activity_user_all_projects, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAllProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAllProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityUserAllProjectsBinding>inflateInternal(inflater, R.layout.activity_user_all_projects, null, false, component);
  }

  @NonNull
  public static ActivityUserAllProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAllProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper, and the cast assumes that mapper builds this type.
    return (ActivityUserAllProjectsBinding)bind(component, view, R.layout.activity_user_all_projects);
  }
}
