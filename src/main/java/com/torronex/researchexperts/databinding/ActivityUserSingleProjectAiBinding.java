/*
 * Declares the binding for activity_user_single_project_ai. It holds final references to one
 * button, a card, a swipe layout, a parent LinearLayout and three text views, plus the bindings of
 * six included layouts: one toolbar and five sections. A single variable, a ProjectsSingleModel,
 * lives in mModel. setModel is left abstract, so the concrete binding decides how the model is
 * stored and passed on, and getModel returns the field. Static factories inflate the layout or
 * wrap an inflated view, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_user_single_project_ai.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

/**
 * Binding for the activity_user_single_project_ai layout: the toolbar, the five single-project
 * sections that share the model, and the plagiarism report card.
 */
public abstract class ActivityUserSingleProjectAiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetAIReport;

  @NonNull
  public final CardView cvPlagDetailsSection;

  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * them, for example includeCommonSingleProjectDeleteFiles.btnDeleteFiles.
   */
  @NonNull
  public final CommonSingleProjectDeleteFilesBinding includeCommonSingleProjectDeleteFiles;

  @NonNull
  public final CommonSingleProjectDetailsBinding includeCommonSingleProjectDetails;

  @NonNull
  public final CommonSingleProjectHeaderBinding includeCommonSingleProjectHeader;

  @NonNull
  public final CommonSingleProjectMakePaymentBinding includeCommonSingleProjectMakePayment;

  @NonNull
  public final CommonSingleProjectRvfilesAdapterBinding includeCommonSingleProjectRvfilesAdapter;

  @NonNull
  public final LinearLayout llparent;

  /**
   * The toolbar include is held as a ToolBarBinding, the same type the other screens keep
   * privately as mboundView01.
   */
  @NonNull
  public final ToolBarBinding singleFileDetailToolBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvPlagReportLabel;

  @NonNull
  public final TextView tvPlagReportNote;

  @NonNull
  public final TextView tvPlagReportValue;

  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * _localFieldCount sizes the library's observed-field table; every other argument is stored as
   * it is given.
   */
  protected ActivityUserSingleProjectAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetAIReport, CardView cvPlagDetailsSection,
      CommonSingleProjectDeleteFilesBinding includeCommonSingleProjectDeleteFiles,
      CommonSingleProjectDetailsBinding includeCommonSingleProjectDetails,
      CommonSingleProjectHeaderBinding includeCommonSingleProjectHeader,
      CommonSingleProjectMakePaymentBinding includeCommonSingleProjectMakePayment,
      CommonSingleProjectRvfilesAdapterBinding includeCommonSingleProjectRvfilesAdapter,
      LinearLayout llparent, ToolBarBinding singleFileDetailToolBar,
      SwipeRefreshLayout swipeContainer, TextView tvPlagReportLabel, TextView tvPlagReportNote,
      TextView tvPlagReportValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetAIReport = btnGetAIReport;
    this.cvPlagDetailsSection = cvPlagDetailsSection;
    this.includeCommonSingleProjectDeleteFiles = includeCommonSingleProjectDeleteFiles;
    this.includeCommonSingleProjectDetails = includeCommonSingleProjectDetails;
    this.includeCommonSingleProjectHeader = includeCommonSingleProjectHeader;
    this.includeCommonSingleProjectMakePayment = includeCommonSingleProjectMakePayment;
    this.includeCommonSingleProjectRvfilesAdapter = includeCommonSingleProjectRvfilesAdapter;
    this.llparent = llparent;
    this.singleFileDetailToolBar = singleFileDetailToolBar;
    this.swipeContainer = swipeContainer;
    this.tvPlagReportLabel = tvPlagReportLabel;
    this.tvPlagReportNote = tvPlagReportNote;
    this.tvPlagReportValue = tvPlagReportValue;
  }

  /**
   * Abstract here; the concrete binding supplies the body that stores the model and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable ProjectsSingleModel model);

  @Nullable
  public ProjectsSingleModel getModel() {
    // Null until a model has been assigned.
    return mModel;
  }

  @NonNull
  public static ActivityUserSingleProjectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSingleProjectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters; attachToRoot decides whether the new view
    // is added to it.
    return ViewDataBinding.<ActivityUserSingleProjectAiBinding>inflateInternal(inflater, R.layout.activity_user_single_project_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSingleProjectAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSingleProjectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityUserSingleProjectAiBinding>inflateInternal(inflater, R.layout.activity_user_single_project_ai, null, false, component);
  }

  public static ActivityUserSingleProjectAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSingleProjectAiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the mapper, and the cast assumes that mapper builds this type.
    return (ActivityUserSingleProjectAiBinding)bind(component, view, R.layout.activity_user_single_project_ai);
  }
}
