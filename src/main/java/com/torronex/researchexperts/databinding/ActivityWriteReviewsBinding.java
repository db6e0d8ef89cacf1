/*
 * Gives typed access to five views of the activity_write_reviews layout: two circular images, a
 * rating bar, a text field and a submit button, each final and non-null. A subclass finds these
 * views and passes them through the protected constructor. The static inflate and bind factories
 * all resolve against R.layout.activity_write_reviews through ViewDataBinding.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWriteReviewsBinding extends ViewDataBinding {
  /**
   * No tool bar field appears here even though the layout includes a tool bar; the subclass keeps
   * that binding privately.
   */
  @NonNull
  public final CircleImageView WriteReviewProImage;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etWriteReview;

  @NonNull
  public final CircleImageView ivWriteReviewUserImage;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Parameter order is pro image, button, text field, user image, rating bar, and the subclass
   * must map its array slots to this order.
   */
  protected ActivityWriteReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView WriteReviewProImage, Button btSubmit,
      EditText etWriteReview, CircleImageView ivWriteReviewUserImage, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WriteReviewProImage = WriteReviewProImage;
    this.btSubmit = btSubmit;
    this.etWriteReview = etWriteReview;
    this.ivWriteReviewUserImage = ivWriteReviewUserImage;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static ActivityWriteReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteReviewsBinding>inflateInternal(inflater, R.layout.activity_write_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityWriteReviewsBinding>inflateInternal(inflater, R.layout.activity_write_reviews, null, false, component);
  }

  @NonNull
  public static ActivityWriteReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_write_reviews, so the base class
    // returns this layout's binding.
    return (ActivityWriteReviewsBinding)bind(component, view, R.layout.activity_write_reviews);
  }
}
