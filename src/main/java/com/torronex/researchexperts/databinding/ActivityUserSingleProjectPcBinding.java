/*
 * Holds typed references to every view and included sub-binding of one project-detail screen
 * layout, plus the ProjectsSingleModel that the screen shows. Callers get an instance through an
 * inflate overload, or through bind on a view that is already inflated. Each path ends in a
 * ViewDataBinding helper that builds the concrete subclass and passes the looked-up views into the
 * protected constructor. setModel is left abstract so the subclass can flag the model dirty and
 * push it into the included bindings on the next pass, while getModel reads back the shared mModel
 * field.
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

public abstract class ActivityUserSingleProjectPcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetAIReport;

  @NonNull
  public final CardView cvAiReportSection;

  /**
   * Each include field is the binding of a nested layout rather than a plain view, so that
   * layout's own views are reached through it, for example through
   * includeCommonSingleProjectHeader's fields.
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

  /**
   * Root view of the layout; the subclass fills it from bindings[0].
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final ToolBarBinding singleFileDetailToolBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAiReportLabel;

  @NonNull
  public final TextView tvAiReportNote;

  @NonNull
  public final TextView tvAiReportValue;

  /**
   * Written by the subclass's setModel and read by getModel; it stays null until a model is set.
   */
  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the subclass passes
   * 6, one for each included binding.
   */
  protected ActivityUserSingleProjectPcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetAIReport, CardView cvAiReportSection,
      CommonSingleProjectDeleteFilesBinding includeCommonSingleProjectDeleteFiles,
      CommonSingleProjectDetailsBinding includeCommonSingleProjectDetails,
      CommonSingleProjectHeaderBinding includeCommonSingleProjectHeader,
      CommonSingleProjectMakePaymentBinding includeCommonSingleProjectMakePayment,
      CommonSingleProjectRvfilesAdapterBinding includeCommonSingleProjectRvfilesAdapter,
      LinearLayout llparent, ToolBarBinding singleFileDetailToolBar,
      SwipeRefreshLayout swipeContainer, TextView tvAiReportLabel, TextView tvAiReportNote,
      TextView tvAiReportValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetAIReport = btnGetAIReport;
    this.cvAiReportSection = cvAiReportSection;
    this.includeCommonSingleProjectDeleteFiles = includeCommonSingleProjectDeleteFiles;
    this.includeCommonSingleProjectDetails = includeCommonSingleProjectDetails;
    this.includeCommonSingleProjectHeader = includeCommonSingleProjectHeader;
    this.includeCommonSingleProjectMakePayment = includeCommonSingleProjectMakePayment;
    this.includeCommonSingleProjectRvfilesAdapter = includeCommonSingleProjectRvfilesAdapter;
    this.llparent = llparent;
    this.singleFileDetailToolBar = singleFileDetailToolBar;
    this.swipeContainer = swipeContainer;
    this.tvAiReportLabel = tvAiReportLabel;
    this.tvAiReportNote = tvAiReportNote;
    this.tvAiReportValue = tvAiReportValue;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. A null model is accepted
   * and is passed on to the includes like any other value.
   */
  public abstract void setModel(@Nullable ProjectsSingleModel model);

  @Nullable
  public ProjectsSingleModel getModel() {
    return mModel;
  }

  /**
   * Supplies the default binding component so callers need not pass one.
   */
  @NonNull
  public static ActivityUserSingleProjectPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSingleProjectPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSingleProjectPcBinding>inflateInternal(inflater, R.layout.activity_user_single_project_pc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and no parent layout params are
   * applied to it.
   */
  @NonNull
  public static ActivityUserSingleProjectPcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSingleProjectPcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSingleProjectPcBinding>inflateInternal(inflater, R.layout.activity_user_single_project_pc, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, again with the default
   * component.
   */
  public static ActivityUserSingleProjectPcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSingleProjectPcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserSingleProjectPcBinding)bind(component, view, R.layout.activity_user_single_project_pc);
  }
}
