/*
 * Declares the four text views of nav_header_main as typed fields, along with the static ways to
 * inflate that layout or wrap one already inflated. Overloads without a component forward to those
 * taking DataBindingUtil's default component, which call ViewDataBinding with
 * R.layout.nav_header_main.
 */
package com.torronex.researchexperts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.R;

/**
 * Typed access to the views of nav_header_main, the drawer header that Home binds on its
 * own.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserEmailNav;

  @NonNull
  public final TextView tvUserNameNav;

  @NonNull
  public final TextView tvVerificationStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments arrive in this parameter order, not layout order. NavHeaderMainBindingImpl takes
   * them from slots 2, 1, 3 and 4, so tvUserEmailNav comes from slot 2 although tvUserNameNav is
   * mapped first.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserEmailNav, TextView tvUserNameNav, TextView tvVerificationStatus, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserEmailNav = tvUserEmailNav;
    this.tvUserNameNav = tvUserNameNav;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated header its layout parameters; with attachToRoot true, the
    // header is also added to root.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the header comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    // Uses the default component; the overload it calls states which view is accepted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nav_header_main layout.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
