/*
 * Gives callers final, typed references to the ten views of activity_sign_up that have ids, plus
 * static factories that build the binding by inflating that layout or by wrapping a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_sign_up. A concrete binding such as ActivitySignUpBindingImpl then fills
 * the fields through the protected constructor.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of activity_sign_up.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, by the constructor, from the slot array the subclass builds.
   * Being final, a field never points at a different view later.
   */
  @NonNull
  public final AutoCompleteTextView autoSignupLocaton;

  @NonNull
  public final Button btUserLogin;

  @NonNull
  public final Button btUserSingup;

  @NonNull
  public final CheckBox cbAcceptTermsSignup;

  @NonNull
  public final EditText etFirstNameSignup;

  @NonNull
  public final EditText etLastNameSignup;

  @NonNull
  public final EditText etUserEmailIdSignup;

  @NonNull
  public final EditText etUserPasswordSignup;

  @NonNull
  public final TextView tvTearmAndConditions;

  @NonNull
  public final TextView tvUserPhoneSignup;

  /**
   * _localFieldCount sizes the library's table of observed fields; the subclass passes 0 because
   * this layout observes nothing.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView autoSignupLocaton, Button btUserLogin, Button btUserSingup, CheckBox cbAcceptTermsSignup, EditText etFirstNameSignup, EditText etLastNameSignup, EditText etUserEmailIdSignup, EditText etUserPasswordSignup, TextView tvTearmAndConditions, TextView tvUserPhoneSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSignupLocaton = autoSignupLocaton;
    this.btUserLogin = btUserLogin;
    this.btUserSingup = btUserSingup;
    this.cbAcceptTermsSignup = cbAcceptTermsSignup;
    this.etFirstNameSignup = etFirstNameSignup;
    this.etLastNameSignup = etLastNameSignup;
    this.etUserEmailIdSignup = etUserEmailIdSignup;
    this.etUserPasswordSignup = etUserPasswordSignup;
    this.tvTearmAndConditions = tvTearmAndConditions;
    this.tvUserPhoneSignup = tvUserPhoneSignup;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters for the inflated view, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add getRoot() to the screen itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the mapper for R.layout.activity_sign_up from the layout id, and the cast
    // relies on that mapper building this type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
