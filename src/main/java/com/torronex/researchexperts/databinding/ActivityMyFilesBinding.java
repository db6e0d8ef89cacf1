/*
 * Gives typed access to the views of the activity_my_files layout through four final, non-null
 * fields: the included tool bar binding, the recycler view, the swipe-refresh container and the
 * submit button. A subclass locates these views and passes them in through the protected
 * constructor. Callers get an instance only from the static inflate or bind factories. Each
 * factory hands R.layout.activity_my_files to ViewDataBinding, so the layout id and the returned
 * type match.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.torronex.researchexperts.R;

public abstract class ActivityMyFilesBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included tool bar layout rather than a View, so the tool bar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolBarBinding myFileToolBar;

  @NonNull
  public final RecyclerView rvAssignments;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialButton tvSubmitNewFiles;

  /**
   * Protected so that only a subclass that has already found every view can build the object;
   * _localFieldCount tells the base class how many observed slots to track.
   */
  protected ActivityMyFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding myFileToolBar, RecyclerView rvAssignments, SwipeRefreshLayout swipeContainer,
      MaterialButton tvSubmitNewFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFileToolBar = myFileToolBar;
    this.rvAssignments = rvAssignments;
    this.swipeContainer = swipeContainer;
    this.tvSubmitNewFiles = tvSubmitNewFiles;
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFilesBinding>inflateInternal(inflater, R.layout.activity_my_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must place the returned root itself, for
    // example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFilesBinding>inflateInternal(inflater, R.layout.activity_my_files, null, false, component);
  }

  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning this layout's binding for the layout id passed,
    // so the view should come from activity_my_files.
    return (ActivityMyFilesBinding)bind(component, view, R.layout.activity_my_files);
  }
}
