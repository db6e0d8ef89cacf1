/*
 * Declares typed access to the common_single_project_details layout: five RelativeLayouts and ten
 * TextViews, each a final field set once by the protected constructor, plus a bindable
 * ProjectsSingleModel in mModel. setModel is abstract. CommonSingleProjectDetailsBindingImpl
 * implements it and uses the model only to fill a TextView that has no field here. Static
 * factories inflate the layout or wrap an inflated view through ViewDataBinding with
 * R.layout.common_single_project_details.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

/**
 * Detail rows of a single project; the activities fill them, only the branch is bound from the model.
 */
public abstract class CommonSingleProjectDetailsBinding extends ViewDataBinding {
  /**
   * Fields come in alphabetical order, which the constructor parameters share. The subclass
   * matches it by passing slot 11, the first RelativeLayout, as rlAiValueRow.
   */
  @NonNull
  public final RelativeLayout rlAiValueRow;

  @NonNull
  public final RelativeLayout rlDeliveredPlagValue;

  @NonNull
  public final RelativeLayout rlDeliveryDateRow;

  @NonNull
  public final RelativeLayout rlFinalPlagValueWithQuotes;

  @NonNull
  public final RelativeLayout rlTimelineRow;

  /**
   * The TextView fields follow the RelativeLayouts in the same order; tvAcademicLevel receives
   * slot 4.
   */
  @NonNull
  public final TextView tvAcademicLevel;

  @NonNull
  public final TextView tvAiValue;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDeliveredPlagValue;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvFinalPages;

  @NonNull
  public final TextView tvFinalPlagValue;

  @NonNull
  public final TextView tvFinalPlagValueWithQuotes;

  @NonNull
  public final TextView tvServiceChosen;

  @NonNull
  public final TextView tvTimeLine;

  /**
   * Null until a model is set; the subclass's setModel assigns it and requests a rebind.
   */
  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * _localFieldCount sizes the observed-field table. The fifteen view arguments must stay in the
   * same order as the fields, because the subclass passes them by position.
   */
  protected CommonSingleProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAiValueRow,
      RelativeLayout rlDeliveredPlagValue,
      RelativeLayout rlDeliveryDateRow,
      RelativeLayout rlFinalPlagValueWithQuotes,
      RelativeLayout rlTimelineRow,
      TextView tvAcademicLevel,
      TextView tvAiValue,
      TextView tvDatetime,
      TextView tvDeliveredPlagValue,
      TextView tvDeliveryDate,
      TextView tvFinalPages,
      TextView tvFinalPlagValue,
      TextView tvFinalPlagValueWithQuotes,
      TextView tvServiceChosen,
      TextView tvTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAiValueRow = rlAiValueRow;
    this.rlDeliveredPlagValue = rlDeliveredPlagValue;
    this.rlDeliveryDateRow = rlDeliveryDateRow;
    this.rlFinalPlagValueWithQuotes = rlFinalPlagValueWithQuotes;
    this.rlTimelineRow = rlTimelineRow;
    this.tvAcademicLevel = tvAcademicLevel;
    this.tvAiValue = tvAiValue;
    this.tvDatetime = tvDatetime;
    this.tvDeliveredPlagValue = tvDeliveredPlagValue;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvFinalPages = tvFinalPages;
    this.tvFinalPlagValue = tvFinalPlagValue;
    this.tvFinalPlagValueWithQuotes = tvFinalPlagValueWithQuotes;
    this.tvServiceChosen = tvServiceChosen;
    this.tvTimeLine = tvTimeLine;
  }

  /**
   * Implemented by the subclass, where the new value reaches the views only on the next
   * executeBindings, not during this call.
   */
  public abstract void setModel(@Nullable ProjectsSingleModel model);

  @Nullable
  public ProjectsSingleModel getModel() {
    // Returns the field as last assigned, with no copy.
    return mModel;
  }

  @NonNull
  public static CommonSingleProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters; attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<CommonSingleProjectDetailsBinding>inflateInternal(inflater, R.layout.common_single_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSingleProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<CommonSingleProjectDetailsBinding>inflateInternal(inflater, R.layout.common_single_project_details, null, false, component);
  }

  public static CommonSingleProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSingleProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper, and the cast assumes that mapper builds this type.
    return (CommonSingleProjectDetailsBinding)bind(component, view, R.layout.common_single_project_details);
  }
}
