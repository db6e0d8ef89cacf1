/*
 * Gives typed access to the views of the activity_view_all_reviews layout through two final,
 * non-null fields: a recycler view and the binding of the included tool bar. A subclass supplies
 * both through the protected constructor. Each static inflate or bind factory hands
 * R.layout.activity_view_all_reviews to ViewDataBinding, so the returned object matches that
 * layout.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.R;

public abstract class ActivityViewAllReviewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllReviews;

  /**
   * Holds a nested binding for the tool bar include, not a View, so the tool bar's views are
   * reached through it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Takes the recycler view before the tool bar, and the subclass must follow this order when it
   * unpacks its view array.
   */
  protected ActivityViewAllReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAllReviews, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllReviews = rvAllReviews;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllReviewsBinding>inflateInternal(inflater, R.layout.activity_view_all_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachment mean the root comes back detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivityViewAllReviewsBinding>inflateInternal(inflater, R.layout.activity_view_all_reviews, null, false, component);
  }

  @NonNull
  public static ActivityViewAllReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns this layout's binding for the layout id passed.
    return (ActivityViewAllReviewsBinding)bind(component, view, R.layout.activity_view_all_reviews);
  }
}
