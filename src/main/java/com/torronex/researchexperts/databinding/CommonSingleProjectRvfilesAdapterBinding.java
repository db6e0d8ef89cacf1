/*
 * Gives typed access to the file-list layout of a single project, a RecyclerView that is also the
 * layout's root, together with a ProjectsSingleModel slot. The inflate overloads create the view
 * from common_single_project_rvfiles_adapter, and the bind overloads wrap an existing one. The
 * caller sets an adapter on rvAllFiles itself, since no code here assigns one.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

/**
 * The list of a single project's files.
 */
public abstract class CommonSingleProjectRvfilesAdapterBinding extends ViewDataBinding {
  /**
   * The concrete subclass takes this from slot 0, so it is the root view of the layout, not a
   * child.
   */
  @NonNull
  public final RecyclerView rvAllFiles;

  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * A local field count of zero means no observable fields are watched.
   */
  protected CommonSingleProjectRvfilesAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllFiles = rvAllFiles;
  }

  public abstract void setModel(@Nullable ProjectsSingleModel model);

  @Nullable
  public ProjectsSingleModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only lends layout params, so the caller must add the
   * RecyclerView to a parent itself.
   */
  @NonNull
  public static CommonSingleProjectRvfilesAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectRvfilesAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleProjectRvfilesAdapterBinding>inflateInternal(inflater, R.layout.common_single_project_rvfiles_adapter, root, attachToRoot, component);
  }

  /**
   * Creates the list with no parent, so it has no layout params until it is attached.
   */
  @NonNull
  public static CommonSingleProjectRvfilesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectRvfilesAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleProjectRvfilesAdapterBinding>inflateInternal(inflater, R.layout.common_single_project_rvfiles_adapter, null, false, component);
  }

  /**
   * The view must be the root of this layout; bind(view, component) casts the library's result to
   * this type.
   */
  public static CommonSingleProjectRvfilesAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSingleProjectRvfilesAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonSingleProjectRvfilesAdapterBinding)bind(component, view, R.layout.common_single_project_rvfiles_adapter);
  }
}
