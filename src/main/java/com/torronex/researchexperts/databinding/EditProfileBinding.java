/*
 * Gives typed access to the three input views of edit_profile: an auto-complete location field and
 * the first- and last-name text boxes. The inflate overloads create the tree from the layout
 * resource, and the bind overloads wrap a root that is already inflated. No variables exist, so
 * the caller reads and fills the inputs through the fields.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of edit_profile.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView, so it offers suggestions only after the caller gives it an adapter.
   */
  @NonNull
  public final AutoCompleteTextView autoSignupLocaton;

  @NonNull
  public final EditText etEditFirstName;

  @NonNull
  public final EditText etEditLastName;

  /**
   * The views are stored exactly as the concrete subclass passes them; a local field count of zero
   * means no observable fields are watched.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView autoSignupLocaton, EditText etEditFirstName, EditText etEditLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSignupLocaton = autoSignupLocaton;
    this.etEditFirstName = etEditFirstName;
    this.etEditLastName = etEditLastName;
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller adds the view itself.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is attached.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, null, false, component);
  }

  /**
   * The view must be the root of an edit_profile tree, since the other overload casts the result
   * to this type.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditProfileBinding)bind(component, view, R.layout.edit_profile);
  }
}
