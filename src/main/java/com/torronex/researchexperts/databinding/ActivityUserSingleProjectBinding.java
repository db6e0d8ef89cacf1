/*
 * Declares the view references and the bindable ProjectsSingleModel for the
 * activity_user_single_project layout, leaving setModel to a subclass that turns a model into view
 * updates. Instances come from the static inflate and bind methods, which call ViewDataBinding
 * with this layout's id and, in the non-deprecated overloads, DataBindingUtil's default component.
 * The constructor assigns each final view field once from its arguments. mModel stays null until a
 * subclass's setModel stores a value.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

public abstract class ActivityUserSingleProjectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteFiles;

  @NonNull
  public final Button btnGetAIReport;

  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnMakePayment2;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final CardView cvAiReportSection;

  @NonNull
  public final CardView cvDeleteFiles;

  @NonNull
  public final CardView cvMakePaymentLayout;

  @NonNull
  public final LinearLayout llMakePaymentLayout;

  @NonNull
  public final LinearLayout llMakePaymentLayout2;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final RelativeLayout rlDeliveredPlagValue;

  @NonNull
  public final RelativeLayout rlDeliveryDateRow;

  @NonNull
  public final RelativeLayout rlFinalPlagValueWithQuotes;

  @NonNull
  public final RelativeLayout rlTimelineRow;

  @NonNull
  public final RecyclerView rvAllFiles;

  /**
   * Unlike the other fields this is a nested binding for the included toolbar layout, not a plain
   * view; its own views are reached through it.
   */
  @NonNull
  public final ToolBarBinding singleFileDetailToolBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAcademicLevel;

  @NonNull
  public final TextView tvAdditionalDescription;

  @NonNull
  public final TextView tvAdditionalDescription2;

  @NonNull
  public final TextView tvAdditionalDescription3;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDeliveredPlagValue;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvFileDeletedMessage;

  @NonNull
  public final TextView tvFinalPages;

  @NonNull
  public final TextView tvFinalPlagValue;

  @NonNull
  public final TextView tvFinalPlagValueWithQuotes;

  @NonNull
  public final TextView tvPlagReportLabel;

  @NonNull
  public final TextView tvPlagReportNote;

  @NonNull
  public final TextView tvPlagReportValue;

  @NonNull
  public final TextView tvServiceChosen;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeLine;

  /**
   * Protected so a subclass's setModel can assign it; getModel returns it as is.
   */
  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its set of observed fields. Callers must
   * pass the views in parameter order: many arguments share a type, so a swap still compiles but
   * points fields at the wrong views.
   */
  protected ActivityUserSingleProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteFiles, Button btnGetAIReport, Button btnMakePayment, Button btnMakePayment2,
      Button btnWhatsapp, CardView cvAiReportSection, CardView cvDeleteFiles,
      CardView cvMakePaymentLayout, LinearLayout llMakePaymentLayout, LinearLayout llMakePaymentLayout2,
      LinearLayout llparent, RelativeLayout rlDeliveredPlagValue, RelativeLayout rlDeliveryDateRow,
      RelativeLayout rlFinalPlagValueWithQuotes, RelativeLayout rlTimelineRow, RecyclerView rvAllFiles,
      ToolBarBinding singleFileDetailToolBar, SwipeRefreshLayout swipeContainer, TextView tvAcademicLevel,
      TextView tvAdditionalDescription, TextView tvAdditionalDescription2, TextView tvAdditionalDescription3,
      TextView tvBranch, TextView tvDatetime, TextView tvDeliveredPlagValue, TextView tvDeliveryDate,
      TextView tvFileDeletedMessage, TextView tvFinalPages, TextView tvFinalPlagValue,
      TextView tvFinalPlagValueWithQuotes, TextView tvPlagReportLabel, TextView tvPlagReportNote,
      TextView tvPlagReportValue, TextView tvServiceChosen, TextView tvStatus, TextView tvTimeLine) {
    // Java requires super to run first; the assignments below then store each argument reference
    // in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteFiles = btnDeleteFiles;
    this.btnGetAIReport = btnGetAIReport;
    this.btnMakePayment = btnMakePayment;
    this.btnMakePayment2 = btnMakePayment2;
    this.btnWhatsapp = btnWhatsapp;
    this.cvAiReportSection = cvAiReportSection;
    this.cvDeleteFiles = cvDeleteFiles;
    this.cvMakePaymentLayout = cvMakePaymentLayout;
    this.llMakePaymentLayout = llMakePaymentLayout;
    this.llMakePaymentLayout2 = llMakePaymentLayout2;
    this.llparent = llparent;
    this.rlDeliveredPlagValue = rlDeliveredPlagValue;
    this.rlDeliveryDateRow = rlDeliveryDateRow;
    this.rlFinalPlagValueWithQuotes = rlFinalPlagValueWithQuotes;
    this.rlTimelineRow = rlTimelineRow;
    this.rvAllFiles = rvAllFiles;
    this.singleFileDetailToolBar = singleFileDetailToolBar;
    this.swipeContainer = swipeContainer;
    this.tvAcademicLevel = tvAcademicLevel;
    this.tvAdditionalDescription = tvAdditionalDescription;
    this.tvAdditionalDescription2 = tvAdditionalDescription2;
    this.tvAdditionalDescription3 = tvAdditionalDescription3;
    this.tvBranch = tvBranch;
    this.tvDatetime = tvDatetime;
    this.tvDeliveredPlagValue = tvDeliveredPlagValue;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvFileDeletedMessage = tvFileDeletedMessage;
    this.tvFinalPages = tvFinalPages;
    this.tvFinalPlagValue = tvFinalPlagValue;
    this.tvFinalPlagValueWithQuotes = tvFinalPlagValueWithQuotes;
    this.tvPlagReportLabel = tvPlagReportLabel;
    this.tvPlagReportNote = tvPlagReportNote;
    this.tvPlagReportValue = tvPlagReportValue;
    this.tvServiceChosen = tvServiceChosen;
    this.tvStatus = tvStatus;
    this.tvTimeLine = tvTimeLine;
  }

  /**
   * Left abstract; the concrete binding decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable ProjectsSingleModel model);

  @Nullable
  public ProjectsSingleModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityUserSingleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts a caller-chosen binding component and inflates
   * R.layout.activity_user_single_project through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityUserSingleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSingleProjectBinding>inflateInternal(inflater, R.layout.activity_user_single_project, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached and not attached to any root.
   */
  @NonNull
  public static ActivityUserSingleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of the parentless overload; it passes null as the parent and false for
   * attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ActivityUserSingleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSingleProjectBinding>inflateInternal(inflater, R.layout.activity_user_single_project, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityUserSingleProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSingleProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the result is
    // cast to this type.
    return (ActivityUserSingleProjectBinding)bind(component, view, R.layout.activity_user_single_project);
  }
}
