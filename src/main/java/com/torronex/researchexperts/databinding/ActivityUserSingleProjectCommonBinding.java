/*
 * Abstract base for the binding of the activity_user_single_project_common layout. It holds final
 * references to its views, the toolbar and five included section bindings, plus the bindable model
 * that subclasses set through setModel. Static inflate and bind factories create a binding for
 * that layout or attach one to an existing view. The overloads without a component argument use
 * the default DataBindingComponent.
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

public abstract class ActivityUserSingleProjectCommonBinding extends ViewDataBinding {
  public final Button btnGetAIReport;

  public final CardView cvAiReportSection;

  public final CommonSingleProjectDeleteFilesBinding includeCommonSingleProjectDeleteFiles;

  public final CommonSingleProjectDetailsBinding includeCommonSingleProjectDetails;

  public final CommonSingleProjectHeaderBinding includeCommonSingleProjectHeader;

  public final CommonSingleProjectMakePaymentBinding includeCommonSingleProjectMakePayment;

  public final CommonSingleProjectRvfilesAdapterBinding includeCommonSingleProjectRvfilesAdapter;

  public final LinearLayout llparent;

  @Bindable
  protected ProjectsSingleModel mModel;

  public final ToolBarBinding singleFileDetailToolBar;

  public final SwipeRefreshLayout swipeContainer;

  public final TextView tvAiReportLabel;

  public final TextView tvAiReportNote;

  public final TextView tvAiReportValue;

  /**
   * _localFieldCount is the number of child objects the subclass observes; the subclass in this
   * document passes 6. Every field is assigned once here and is final.
   */
  protected ActivityUserSingleProjectCommonBinding(Object _bindingComponent, View _root,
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
   * The implementation in this document stores the model, sets dirty bit 0x40, notifies BR.model
   * and requests a rebind. It does not touch any view directly.
   */
  public abstract void setModel(@Nullable ProjectsSingleModel model);

  @Nullable
  public ProjectsSingleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUserSingleProjectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSingleProjectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the common layout and returns the binding for its root, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityUserSingleProjectCommonBinding>inflateInternal(inflater, R.layout.activity_user_single_project_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSingleProjectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSingleProjectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSingleProjectCommonBinding>inflateInternal(inflater, R.layout.activity_user_single_project_common, null, false, component);
  }

  @NonNull
  public static ActivityUserSingleProjectCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSingleProjectCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, looking up the binding for the common layout id, and casts
    // the result to this type.
    return (ActivityUserSingleProjectCommonBinding)bind(component, view, R.layout.activity_user_single_project_common);
  }
}
