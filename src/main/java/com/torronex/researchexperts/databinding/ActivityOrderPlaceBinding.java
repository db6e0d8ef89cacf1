/*
 * Declares the view references of the order placement layout, along with its included tool bar
 * binding: spinners, a page count field, file lists, pricing cards and a submit button. Instances
 * come from inflate, which builds the layout, or from bind, which wraps a view already inflated
 * from it. Both go through the library, which returns the concrete subclass that fills these final
 * fields through the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.torronex.researchexperts.R;

public abstract class ActivityOrderPlaceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPlagCheckPricing;

  /**
   * The two pricing cards differ in type, one a CardView and the other a MaterialCardView, so each
   * must be cast to its own class.
   */
  @NonNull
  public final MaterialCardView cvPlagRemovalPricing;

  @NonNull
  public final EditText etNumberOfPages;

  @NonNull
  public final LinearLayout llBrowseFile;

  @NonNull
  public final LinearLayout llSpBranch;

  @NonNull
  public final LinearLayout llserviceChosen;

  /**
   * A binding object for the included tool bar, not a view; the tool bar's views are reached
   * through it.
   */
  @NonNull
  public final ToolBarBinding orderToolBar;

  @NonNull
  public final RecyclerView rvFeeChart;

  @NonNull
  public final RecyclerView rvRemovalFeeChart;

  @NonNull
  public final RecyclerView rvSelectedFiles;

  @NonNull
  public final Spinner spAcademicLevel;

  @NonNull
  public final Spinner spBranch;

  @NonNull
  public final Spinner spServiceChoice;

  @NonNull
  public final TextView tvBrowesFiles;

  @NonNull
  public final TextView tvSelectedFiles;

  /**
   * Named like a text view but typed as a Button, which matches what the subclass casts into it.
   */
  @NonNull
  public final Button tvSubmit;

  /**
   * Parameters are positional, and the subclass's casts must follow this order. The three
   * RecyclerViews and the three Spinners share types, so a swap among them would still compile.
   */
  protected ActivityOrderPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPlagCheckPricing, MaterialCardView cvPlagRemovalPricing, EditText etNumberOfPages,
      LinearLayout llBrowseFile, LinearLayout llSpBranch, LinearLayout llserviceChosen,
      ToolBarBinding orderToolBar, RecyclerView rvFeeChart, RecyclerView rvRemovalFeeChart,
      RecyclerView rvSelectedFiles, Spinner spAcademicLevel, Spinner spBranch, Spinner spServiceChoice,
      TextView tvBrowesFiles, TextView tvSelectedFiles, Button tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlagCheckPricing = cvPlagCheckPricing;
    this.cvPlagRemovalPricing = cvPlagRemovalPricing;
    this.etNumberOfPages = etNumberOfPages;
    this.llBrowseFile = llBrowseFile;
    this.llSpBranch = llSpBranch;
    this.llserviceChosen = llserviceChosen;
    this.orderToolBar = orderToolBar;
    this.rvFeeChart = rvFeeChart;
    this.rvRemovalFeeChart = rvRemovalFeeChart;
    this.rvSelectedFiles = rvSelectedFiles;
    this.spAcademicLevel = spAcademicLevel;
    this.spBranch = spBranch;
    this.spServiceChoice = spServiceChoice;
    this.tvBrowesFiles = tvBrowesFiles;
    this.tvSelectedFiles = tvSelectedFiles;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this type to its layout; root and attachToRoot pass
    // through unchanged.
    return ViewDataBinding.<ActivityOrderPlaceBinding>inflateInternal(inflater, R.layout.activity_order_place, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPlaceBinding>inflateInternal(inflater, R.layout.activity_order_place, null, false, component);
  }

  public static ActivityOrderPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view instead of inflating one, and the cast succeeds only when the
    // layout id resolves to a subclass of this type.
    return (ActivityOrderPlaceBinding)bind(component, view, R.layout.activity_order_place);
  }
}
