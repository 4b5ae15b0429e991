/*
 * Holds typed references to the views of fragment_connection_keycloak, plus a bindable
 * ConnectionViewModel slot. The views are a background image, several text views, two buttons and
 * a NestedScrollView. Static inflate methods inflate the layout and return its binding; bind
 * attaches to a view that is already inflated. The overloads without a component fall back to
 * DataBindingUtil's default component. setViewModel is left abstract for the concrete binding.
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
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.connection.ConnectionViewModel;

public abstract class FragmentConnectionKeycloakBinding extends ViewDataBinding {
  /**
   * Each public view field is final and annotated non-null, set once by the constructor.
   */
  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final MaterialButton connectionActivateAccountAction;

  @NonNull
  public final MaterialTextView connectionActivateAccountTitle;

  @NonNull
  public final MaterialTextView connectionOr;

  @NonNull
  public final MaterialButton connectionSignIn;

  @NonNull
  public final MaterialTextView connectionSubtitle;

  @NonNull
  public final MaterialTextView connectionTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will use.
   */
  protected FragmentConnectionKeycloakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView background,
      MaterialButton connectionActivateAccountAction,
      MaterialTextView connectionActivateAccountTitle, MaterialTextView connectionOr,
      MaterialButton connectionSignIn, MaterialTextView connectionSubtitle,
      MaterialTextView connectionTitle, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.connectionActivateAccountAction = connectionActivateAccountAction;
    this.connectionActivateAccountTitle = connectionActivateAccountTitle;
    this.connectionOr = connectionOr;
    this.connectionSignIn = connectionSignIn;
    this.connectionSubtitle = connectionSubtitle;
    this.connectionTitle = connectionTitle;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Left to the concrete binding; getViewModel returns whatever was last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionKeycloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionKeycloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_connection_keycloak under root and returns the binding
    // built for it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentConnectionKeycloakBinding>inflateInternal(inflater, R.layout.fragment_connection_keycloak, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionKeycloakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionKeycloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view stays detached and no parent layout params
    // apply.
    return ViewDataBinding.<FragmentConnectionKeycloakBinding>inflateInternal(inflater, R.layout.fragment_connection_keycloak, null, false, component);
  }

  @NonNull
  public static FragmentConnectionKeycloakBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionKeycloakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_connection_keycloak layout for the cast
    // to hold.
    return (FragmentConnectionKeycloakBinding)bind(component, view, R.layout.fragment_connection_keycloak);
  }
}
