/*
 * Gives typed access to a comments section: a list of comments, a text shown when there are none,
 * and an input box for a new comment. The inflate overloads build the tree from
 * content_part_comments_layout, and the bind overloads wrap an existing root. No model variable
 * exists, so callers fill the list, toggle the empty text and read the input box directly through
 * these fields.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.R;

/**
 * Exposes only views; it has no model getter or setter.
 */
public abstract class ContentPartCommentsLayoutBinding extends ViewDataBinding {
  /**
   * The input for a new comment; its text is read and cleared by the caller, not bound here.
   */
  @NonNull
  public final EditText etNewCommentBox;

  /**
   * The caller must give this list an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvCommentsList;

  /**
   * The empty-state text; its visibility is not managed here.
   */
  @NonNull
  public final TextView tvNoComments;

  /**
   * The subclass passes these three views from slots 3, 2 and 1 of its binding array, matching
   * this parameter order.
   */
  protected ContentPartCommentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewCommentBox, RecyclerView rvCommentsList, TextView tvNoComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewCommentBox = etNewCommentBox;
    this.rvCommentsList = rvCommentsList;
    this.tvNoComments = tvNoComments;
  }

  /**
   * When attachToRoot is false, root only lends layout params for the inflated view.
   */
  @NonNull
  public static ContentPartCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPartCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPartCommentsLayoutBinding>inflateInternal(inflater, R.layout.content_part_comments_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPartCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPartCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPartCommentsLayoutBinding>inflateInternal(inflater, R.layout.content_part_comments_layout, null, false, component);
  }

  /**
   * The view must be the root of content_part_comments_layout, or the cast in the other bind
   * overload fails.
   */
  @NonNull
  public static ContentPartCommentsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPartCommentsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPartCommentsLayoutBinding)bind(component, view, R.layout.content_part_comments_layout);
  }
}
