/*
 * Gives typed access to pseudo_profile_view: eleven views (text views, input layouts, buttons,
 * toolbar, app bar) plus a bindable AccountIncompleteViewModel. The constructor only stores the
 * views it is given, and the subclass resolves them from the layout. setViewModel is abstract so
 * the subclass can mark itself dirty and rebind, while getViewModel just returns the stored field.
 * The static inflate and bind overloads build the binding from the layout resource or from an
 * existing view, using DataBindingUtil's default component when none is passed.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel;

public abstract class PseudoProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alreadySignIn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView emailAddress;

  @NonNull
  public final MaterialTextView materialTextViewBody;

  @NonNull
  public final MaterialTextView materialTextViewTitle;

  @NonNull
  public final TextInputLayout pseudo;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  @NonNull
  public final MaterialButton signOut;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton validate;

  @NonNull
  public final TextInputLayout zipCode;

  @Bindable
  protected AccountIncompleteViewModel mViewModel;

  /**
   * The view arguments come in alphabetical order of the field names, not in layout order. Each
   * one is stored exactly as passed, with no null check.
   */
  protected PseudoProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alreadySignIn, AppBarLayout appBarLayout, MaterialTextView emailAddress,
      MaterialTextView materialTextViewBody, MaterialTextView materialTextViewTitle,
      TextInputLayout pseudo, ShapeableImageView shapeableImageView3, MaterialButton signOut,
      MaterialToolbar toolbar, MaterialButton validate, TextInputLayout zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadySignIn = alreadySignIn;
    this.appBarLayout = appBarLayout;
    this.emailAddress = emailAddress;
    this.materialTextViewBody = materialTextViewBody;
    this.materialTextViewTitle = materialTextViewTitle;
    this.pseudo = pseudo;
    this.shapeableImageView3 = shapeableImageView3;
    this.signOut = signOut;
    this.toolbar = toolbar;
    this.validate = validate;
    this.zipCode = zipCode;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel and the subclass's
   * bindings both read that field.
   */
  public abstract void setViewModel(@Nullable AccountIncompleteViewModel viewModel);

  @Nullable
  public AccountIncompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PseudoProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PseudoProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout parameters, and with attachToRoot true the inflated view
    // is also added to it.
    return ViewDataBinding.<PseudoProfileViewBinding>inflateInternal(inflater, R.layout.pseudo_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static PseudoProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PseudoProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<PseudoProfileViewBinding>inflateInternal(inflater, R.layout.pseudo_profile_view, null, false, component);
  }

  public static PseudoProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PseudoProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component and the pseudo_profile_view layout id are passed to ViewDataBinding.bind, and
    // the result is cast to this type.
    return (PseudoProfileViewBinding)bind(component, view, R.layout.pseudo_profile_view);
  }
}
