/*
 * Declares typed access to the common_single_project_delete_files layout: the root CardView, a
 * Button, and a bindable ProjectsSingleModel held in mModel. setModel is abstract and is
 * implemented by CommonSingleProjectDeleteFilesBindingImpl, which stores the model, marks it dirty
 * and asks for a rebind. getModel returns the field as stored. Static factories inflate the layout
 * or wrap an inflated view through ViewDataBinding with its layout id.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

/**
 * Card offering to delete the delivered files of a single project.
 */
public abstract class CommonSingleProjectDeleteFilesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteFiles;

  /**
   * This is slot 0, the layout's root, so changing its visibility affects the whole section.
   */
  @NonNull
  public final CardView cvDeleteFiles;

  /**
   * Set by the subclass's setModel; null until then.
   */
  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * Parameters are in alphabetical field order, and the subclass passes slot 1 and then slot 0 to
   * match.
   */
  protected CommonSingleProjectDeleteFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteFiles,
      CardView cvDeleteFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteFiles = btnDeleteFiles;
    this.cvDeleteFiles = cvDeleteFiles;
  }

  public abstract void setModel(@Nullable ProjectsSingleModel model);

  @Nullable
  public ProjectsSingleModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonSingleProjectDeleteFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectDeleteFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleProjectDeleteFilesBinding>inflateInternal(inflater, R.layout.common_single_project_delete_files, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSingleProjectDeleteFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectDeleteFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<CommonSingleProjectDeleteFilesBinding>inflateInternal(inflater, R.layout.common_single_project_delete_files, null, false, component);
  }

  public static CommonSingleProjectDeleteFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSingleProjectDeleteFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper, and the cast assumes that mapper builds this type.
    return (CommonSingleProjectDeleteFilesBinding)bind(component, view, R.layout.common_single_project_delete_files);
  }
}
