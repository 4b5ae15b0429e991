/*
 * Abstract binding for the fragment_incomplete layout. It exposes twelve typed view references as
 * public final fields and holds the two bindable variables mEmail and mViewModel. Its static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout id. The subclass behind the returned instance implements setEmail and setViewModel, which
 * write the protected fields that the getters read back.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel;

public abstract class FragmentIncompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alreadySignIn;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final SwitchMaterial cgu;

  @NonNull
  public final MaterialTextView connectedEmail;

  @NonNull
  public final SwitchMaterial dataSharing;

  @NonNull
  public final MaterialButton disconnect;

  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final MaterialTextView emailMissing;

  @NonNull
  public final ShapeableImageView illustrationImage;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton next;

  /**
   * Protected so the subclass setter can write it; getEmail returns it unchanged and it stays null
   * until a setter stores a value.
   */
  @Bindable
  protected String mEmail;

  @Bindable
  protected AccountIncompleteViewModel mViewModel;

  /**
   * Takes views the subclass has already looked up and stores each one in the field of the same
   * name; _localFieldCount is the number of observable slots that ViewDataBinding tracks for this
   * binding.
   */
  protected FragmentIncompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alreadySignIn, ShapeableImageView background, SwitchMaterial cgu,
      MaterialTextView connectedEmail, SwitchMaterial dataSharing, MaterialButton disconnect,
      TextInputLayout emailField, MaterialTextView emailMissing,
      ShapeableImageView illustrationImage, MaterialTextView materialTextView,
      NestedScrollView nestedScrollView, MaterialButton next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadySignIn = alreadySignIn;
    this.background = background;
    this.cgu = cgu;
    this.connectedEmail = connectedEmail;
    this.dataSharing = dataSharing;
    this.disconnect = disconnect;
    this.emailField = emailField;
    this.emailMissing = emailMissing;
    this.illustrationImage = illustrationImage;
    this.materialTextView = materialTextView;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
  }

  /**
   * Abstract, so whatever happens besides storing the value into mEmail is up to the subclass.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setViewModel(@Nullable AccountIncompleteViewModel viewModel);

  @Nullable
  public AccountIncompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. parent and attachToParent have the usual LayoutInflater
   * meaning, and parent supplies the layout params even when nothing is attached.
   */
  @NonNull
  public static FragmentIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_incomplete and returns its binding; the generic
    // cast holds because that layout maps to this binding type.
    return ViewDataBinding.<FragmentIncompleteBinding>inflateInternal(inflater, R.layout.fragment_incomplete, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentIncompleteBinding>inflateInternal(inflater, R.layout.fragment_incomplete, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentIncompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncompleteBinding)bind(component, view, R.layout.fragment_incomplete);
  }
}
