/*
 * Wraps activity_how_its_works as a binding that exposes no views, only the static factories that
 * create it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_how_its_works, and each bind overload ends in ViewDataBinding.bind. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The bindings for the
 * layout and its toolbar are held by the concrete subclass.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Binding for activity_how_its_works. The toolbar include is not exposed as a field.
 */
public abstract class ActivityHowItsWorksBinding extends ViewDataBinding {
  /**
   * With no view fields to assign, this only passes its three arguments to ViewDataBinding; the
   * subclass shown sends 0 as the local field count.
   */
  protected ActivityHowItsWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHowItsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowItsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowItsWorksBinding>inflateInternal(inflater, R.layout.activity_how_its_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowItsWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowItsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHowItsWorksBinding>inflateInternal(inflater, R.layout.activity_how_its_works, null, false, component);
  }

  @NonNull
  public static ActivityHowItsWorksBinding bind(@NonNull View view) {
    // Uses the default component and requires the given view to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowItsWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_how_its_works layout.
    return (ActivityHowItsWorksBinding)bind(component, view, R.layout.activity_how_its_works);
  }
}
