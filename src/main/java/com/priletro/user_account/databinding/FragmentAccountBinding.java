/*
 * Binds the account screen layout, R.layout.fragment_account, to Java code by holding a final
 * reference to each of its views and a bindable UserViewModel slot. Views arrive once through the
 * protected constructor and never change afterwards. The static inflate and bind methods are the
 * entry points for creating an instance. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call into
 * ViewDataBinding. Callers inflate or bind first, then hand the binding a view model through
 * setViewModel.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.account.UserViewModel;

/**
 * Abstract with a protected constructor, so callers obtain instances from the static factories
 * rather than by construction, and setViewModel is supplied by a subclass.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {

  /**
   * Each view field is final and marked non-null, and is assigned exactly once in the constructor,
   * so it can be read directly after inflation without null checks.
   */
  @NonNull
  public final View appBarSeparator;

  @NonNull
  public final MaterialButton appointments;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final MaterialButton birthDate;

  @NonNull
  public final View birthDateSeparator;

  @NonNull
  public final MaterialTextView birthDateTitle;

  @NonNull
  public final MaterialTextView city;

  @NonNull
  public final MaterialButton civility;

  @NonNull
  public final View civilitySeparator;

  @NonNull
  public final MaterialTextView civilityTitle;

  /**
   * Hosts Jetpack Compose content inside this view-based layout, so part of the screen can be
   * drawn with Compose.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialButton disconnect;

  @NonNull
  public final View endSeparator;

  @NonNull
  public final MaterialButton favorites;

  @NonNull
  public final MaterialButton firstName;

  @NonNull
  public final View firstNameSeparator;

  @NonNull
  public final MaterialTextView firstNameTitle;

  @NonNull
  public final MaterialTextView informations;

  @NonNull
  public final MaterialTextView mail;

  @NonNull
  public final MaterialTextView mailTitle;

  @NonNull
  public final MaterialButton name;

  @NonNull
  public final MaterialTextView nameHeader;

  @NonNull
  public final View nameSeparator;

  @NonNull
  public final MaterialTextView nameTitle;

  @NonNull
  public final MaterialButton phone;

  @NonNull
  public final View phoneSeparator;

  @NonNull
  public final MaterialTextView phoneTitle;

  @NonNull
  public final MaterialTextView postalCode;

  @NonNull
  public final View postalCodeSeparator;

  @NonNull
  public final MaterialTextView postalCodeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton pseudo;

  @NonNull
  public final View pseudoSeparator;

  @NonNull
  public final MaterialTextView pseudoTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * The superclass receives the binding component, the inflated root view and the count of
   * observable local fields it must track. The remaining parameters map one-to-one onto the view
   * fields.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarSeparator, MaterialButton appointments, ShapeableImageView avatar,
      ShapeableImageView background, MaterialButton birthDate, View birthDateSeparator,
      MaterialTextView birthDateTitle, MaterialTextView city, MaterialButton civility,
      View civilitySeparator, MaterialTextView civilityTitle, ComposeView composeView,
      MaterialButton disconnect, View endSeparator, MaterialButton favorites,
      MaterialButton firstName, View firstNameSeparator, MaterialTextView firstNameTitle,
      MaterialTextView informations, MaterialTextView mail, MaterialTextView mailTitle,
      MaterialButton name, MaterialTextView nameHeader, View nameSeparator,
      MaterialTextView nameTitle, MaterialButton phone, View phoneSeparator,
      MaterialTextView phoneTitle, MaterialTextView postalCode, View postalCodeSeparator,
      MaterialTextView postalCodeTitle, ProgressBar progressBar, MaterialButton pseudo,
      View pseudoSeparator, MaterialTextView pseudoTitle, NestedScrollView scrollView,
      ConstraintLayout userInfo, ConstraintLayout userInfoContainer) {
    // Many parameters share the plain View type, so the compiler cannot catch two swapped
    // arguments. Their order must match the subclass call exactly, or a field would silently point
    // at the wrong widget.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSeparator = appBarSeparator;
    this.appointments = appointments;
    this.avatar = avatar;
    this.background = background;
    this.birthDate = birthDate;
    this.birthDateSeparator = birthDateSeparator;
    this.birthDateTitle = birthDateTitle;
    this.city = city;
    this.civility = civility;
    this.civilitySeparator = civilitySeparator;
    this.civilityTitle = civilityTitle;
    this.composeView = composeView;
    this.disconnect = disconnect;
    this.endSeparator = endSeparator;
    this.favorites = favorites;
    this.firstName = firstName;
    this.firstNameSeparator = firstNameSeparator;
    this.firstNameTitle = firstNameTitle;
    this.informations = informations;
    this.mail = mail;
    this.mailTitle = mailTitle;
    this.name = name;
    this.nameHeader = nameHeader;
    this.nameSeparator = nameSeparator;
    this.nameTitle = nameTitle;
    this.phone = phone;
    this.phoneSeparator = phoneSeparator;
    this.phoneTitle = phoneTitle;
    this.postalCode = postalCode;
    this.postalCodeSeparator = postalCodeSeparator;
    this.postalCodeTitle = postalCodeTitle;
    this.progressBar = progressBar;
    this.pseudo = pseudo;
    this.pseudoSeparator = pseudoSeparator;
    this.pseudoTitle = pseudoTitle;
    this.scrollView = scrollView;
    this.userInfo = userInfo;
    this.userInfoContainer = userInfoContainer;
  }

  /**
   * Accepts null, which clears the model for this binding.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    // Returns the current model, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical fragment use is inflate(inflater, container, false). The binding's root then stays
    // detached, so the fragment can return it and let the framework attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, with no
    // cast, after inflating fragment_account under the given parent.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Fixes the parent to null and attachToRoot to false through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the root element's layout parameters against a
    // container. Whoever later adds this root to a view group supplies them.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_account instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, so the result is cast to this
    // type using the same layout id.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
