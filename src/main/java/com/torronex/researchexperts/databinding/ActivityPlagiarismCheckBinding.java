/*
 * Holds typed references to the button and the list of the plagiarism check layout, plus static
 * factories for R.layout.activity_plagiarism_check. The inflate overloads create a new tree and
 * the bind overloads wrap an existing one. Each overload without a component argument looks up
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.R;

/**
 * The class is abstract, so only a subclass can set the two final views, and it does so through
 * the protected constructor.
 */
public abstract class ActivityPlagiarismCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btOrderNow;

  @NonNull
  public final RecyclerView rvFeeChart;

  protected ActivityPlagiarismCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOrderNow, RecyclerView rvFeeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderNow = btOrderNow;
    this.rvFeeChart = rvFeeChart;
  }

  @NonNull
  public static ActivityPlagiarismCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlagiarismCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlagiarismCheckBinding>inflateInternal(inflater, R.layout.activity_plagiarism_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlagiarismCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlagiarismCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlagiarismCheckBinding>inflateInternal(inflater, R.layout.activity_plagiarism_check, null, false, component);
  }

  @NonNull
  public static ActivityPlagiarismCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlagiarismCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_plagiarism_check tree, because the layout id
    // passed here decides which binding is built.
    return (ActivityPlagiarismCheckBinding)bind(component, view, R.layout.activity_plagiarism_check);
  }
}
