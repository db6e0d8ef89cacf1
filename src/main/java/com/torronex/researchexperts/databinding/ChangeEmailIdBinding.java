/*
 * Holds typed references to the four views of a layout: a title text, one editable text field and
 * two buttons. It declares no bindable variables and has no setter, so any content is set or read
 * through these public fields directly. The inflate and bind overloads differ only in whether a
 * parent, an attach flag or a binding component is passed.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

public abstract class ChangeEmailIdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlertCancel;

  @NonNull
  public final Button btnAlertCommonSubmit;

  @NonNull
  public final EditText etAlertCommonContent;

  @NonNull
  public final TextView tvAlertCommonTitle;

  /**
   * Only stores the passed views; the base constructor receives the binding component, the root
   * and the observed-field count.
   */
  protected ChangeEmailIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlertCancel, Button btnAlertCommonSubmit, EditText etAlertCommonContent,
      TextView tvAlertCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertCancel = btnAlertCancel;
    this.btnAlertCommonSubmit = btnAlertCommonSubmit;
    this.etAlertCommonContent = etAlertCommonContent;
    this.tvAlertCommonTitle = tvAlertCommonTitle;
  }

  @NonNull
  public static ChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeEmailIdBinding>inflateInternal(inflater, R.layout.change_email_id, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeEmailIdBinding>inflateInternal(inflater, R.layout.change_email_id, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout, using the default component.
   */
  public static ChangeEmailIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeEmailIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeEmailIdBinding)bind(component, view, R.layout.change_email_id);
  }
}
