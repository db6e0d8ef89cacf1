/*
 * Gives typed access to a single-project header layout: a status TextView, a Button and a
 * ProjectsSingleModel slot that the including screen fills. Every static inflate and bind overload
 * resolves to the same layout resource and returns the concrete subclass the data binding library
 * maps to it. Callers inflate a fresh tree or bind an existing one, then call setModel; getModel
 * reads back the last value set.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

/**
 * Status line and the WhatsApp help button at the top of a single project.
 */
public abstract class CommonSingleProjectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * The views arrive already cast from the subclass's binding array; a local field count of zero
   * means no observable fields are watched.
   */
  protected CommonSingleProjectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWhatsapp,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsapp = btnWhatsapp;
    this.tvStatus = tvStatus;
  }

  public abstract void setModel(@Nullable ProjectsSingleModel model);

  /**
   * Null until setModel runs, and null again after setModel(null).
   */
  @Nullable
  public ProjectsSingleModel getModel() {
    return mModel;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params, and the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static CommonSingleProjectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleProjectHeaderBinding>inflateInternal(inflater, R.layout.common_single_project_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added to a container.
   */
  @NonNull
  public static CommonSingleProjectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleProjectHeaderBinding>inflateInternal(inflater, R.layout.common_single_project_header, null, false, component);
  }

  /**
   * The view must be the root of a common_single_project_header tree, since the cast assumes the
   * library returns this binding type for that layout.
   */
  public static CommonSingleProjectHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSingleProjectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonSingleProjectHeaderBinding)bind(component, view, R.layout.common_single_project_header);
  }
}
