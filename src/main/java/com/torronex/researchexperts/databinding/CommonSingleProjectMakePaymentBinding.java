/*
 * Gives typed access to a single-project payment card: the card itself, a pay Button and a
 * TextView that explains it, plus a ProjectsSingleModel slot. The inflate overloads build a new
 * tree from common_single_project_make_payment, and the bind overloads attach to one already
 * inflated. Either way the caller receives the concrete subclass and then supplies the model with
 * setModel.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallModels.userProjectModels.ProjectsSingleModel;

/**
 * Card with the pay button and the text that explains it.
 */
public abstract class CommonSingleProjectMakePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMakePayment;

  /**
   * The concrete subclass fills this from slot 0, the layout's root, so it is the same view the
   * binding's getRoot returns.
   */
  @NonNull
  public final CardView cvMakePaymentLayout;

  @NonNull
  public final TextView tvAdditionalDescription;

  @Bindable
  protected ProjectsSingleModel mModel;

  /**
   * Parameter order must match the subclass's call, which passes the Button, then the root
   * CardView, then the TextView.
   */
  protected CommonSingleProjectMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMakePayment,
      CardView cvMakePaymentLayout,
      TextView tvAdditionalDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.cvMakePaymentLayout = cvMakePaymentLayout;
    this.tvAdditionalDescription = tvAdditionalDescription;
  }

  public abstract void setModel(@Nullable ProjectsSingleModel model);

  /**
   * Returns whatever setModel last stored, which is null before the first call.
   */
  @Nullable
  public ProjectsSingleModel getModel() {
    return mModel;
  }

  /**
   * Passing attachToRoot true adds the card to root at once; false lets a list or container attach
   * it later.
   */
  @NonNull
  public static CommonSingleProjectMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleProjectMakePaymentBinding>inflateInternal(inflater, R.layout.common_single_project_make_payment, root, attachToRoot, component);
  }

  /**
   * With no parent the card gets no layout params until it is added somewhere.
   */
  @NonNull
  public static CommonSingleProjectMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleProjectMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleProjectMakePaymentBinding>inflateInternal(inflater, R.layout.common_single_project_make_payment, null, false, component);
  }

  public static CommonSingleProjectMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails the cast if the view was inflated from a different layout than
   * common_single_project_make_payment.
   */
  @Deprecated
  public static CommonSingleProjectMakePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonSingleProjectMakePaymentBinding)bind(component, view, R.layout.common_single_project_make_payment);
  }
}
