/*
 * Holds typed references to the twelve views of the plagiarism removal layout: a list, two
 * LinearLayout groups, a spinner, a text field, a button and six text views. The static inflate
 * overloads build a new tree from R.layout.activity_plagiarism_removal, and the bind overloads
 * wrap an existing one. Each default-component overload delegates to its deprecated counterpart. A
 * subclass fills every field through the protected constructor, and the parameters come in the
 * alphabetical order of the field names, not in layout order.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.R;

public abstract class ActivityPlagiarismRemovalBinding extends ViewDataBinding {
  @NonNull
  public final Button btCalculatePrice;

  @NonNull
  public final EditText etNumberOfPages;

  @NonNull
  public final LinearLayout llCalculationResult;

  @NonNull
  public final LinearLayout llCalculatorForm;

  @NonNull
  public final RecyclerView rvRemovalFeeChart;

  /**
   * It is exposed as a plain Spinner, and its adapter and selection are left to the caller.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCalculateAgain;

  @NonNull
  public final TextView tvCalculatedPrice;

  @NonNull
  public final TextView tvPerPageResult;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalFeeWithGst;

  /**
   * Because the parameters follow the alphabetical field order, a subclass must cast each slot
   * into the matching position. Swapping two TextView arguments would still compile but would wire
   * the wrong views.
   */
  protected ActivityPlagiarismRemovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCalculatePrice, EditText etNumberOfPages, LinearLayout llCalculationResult, LinearLayout llCalculatorForm, RecyclerView rvRemovalFeeChart, Spinner spinner, TextView tvCalculateAgain, TextView tvCalculatedPrice, TextView tvPerPageResult, TextView tvTaxes, TextView tvTotalFee, TextView tvTotalFeeWithGst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCalculatePrice = btCalculatePrice;
    this.etNumberOfPages = etNumberOfPages;
    this.llCalculationResult = llCalculationResult;
    this.llCalculatorForm = llCalculatorForm;
    this.rvRemovalFeeChart = rvRemovalFeeChart;
    this.spinner = spinner;
    this.tvCalculateAgain = tvCalculateAgain;
    this.tvCalculatedPrice = tvCalculatedPrice;
    this.tvPerPageResult = tvPerPageResult;
    this.tvTaxes = tvTaxes;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalFeeWithGst = tvTotalFeeWithGst;
  }

  @NonNull
  public static ActivityPlagiarismRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlagiarismRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the new tree is also
    // added to root.
    return ViewDataBinding.<ActivityPlagiarismRemovalBinding>inflateInternal(inflater, R.layout.activity_plagiarism_removal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlagiarismRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlagiarismRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlagiarismRemovalBinding>inflateInternal(inflater, R.layout.activity_plagiarism_removal, null, false, component);
  }

  @NonNull
  public static ActivityPlagiarismRemovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlagiarismRemovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlagiarismRemovalBinding)bind(component, view, R.layout.activity_plagiarism_removal);
  }
}
