/*
 * Holds typed references to the views of the phone_dialog_view layout and the PhoneNumberViewModel
 * they show, so callers can reach the dialog's widgets and supply its model. The static inflate
 * and bind factories create an instance. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take one hand
 * R.layout.phone_dialog_view to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass implements setViewModel; it stores the model in mViewModel, which getViewModel
 * reads back.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel;

public abstract class PhoneDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView opposeMarketingDirect;

  @NonNull
  public final ShapeableImageView opposeMarketingDirectIcon;

  @NonNull
  public final ConstraintLayout opposeMarketingDirectLayout;

  @NonNull
  public final ShapeableImageView opposeMarketingDirectNumber;

  @NonNull
  public final MaterialTextView phoneNumber;

  @NonNull
  public final MaterialButton positive;

  @NonNull
  public final MaterialTextView tariffLinkTitle;

  @Bindable
  protected PhoneNumberViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass from its mapped array and are stored as
   * they are. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected PhoneDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelAction, MaterialCardView cardView, Guideline guideline2,
      MaterialTextView opposeMarketingDirect, ShapeableImageView opposeMarketingDirectIcon,
      ConstraintLayout opposeMarketingDirectLayout, ShapeableImageView opposeMarketingDirectNumber,
      MaterialTextView phoneNumber, MaterialButton positive, MaterialTextView tariffLinkTitle) {
    // The base constructor must run before the view fields are assigned, because it sets up the
    // root and the binding component that the rest of the binding uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.cardView = cardView;
    this.guideline2 = guideline2;
    this.opposeMarketingDirect = opposeMarketingDirect;
    this.opposeMarketingDirectIcon = opposeMarketingDirectIcon;
    this.opposeMarketingDirectLayout = opposeMarketingDirectLayout;
    this.opposeMarketingDirectNumber = opposeMarketingDirectNumber;
    this.phoneNumber = phoneNumber;
    this.positive = positive;
    this.tariffLinkTitle = tariffLinkTitle;
  }

  /**
   * Left abstract so the concrete class can, besides storing the model, mark its dirty flag and
   * schedule a rebind. Passing null clears the model.
   */
  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

  @Nullable
  public PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. The type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<PhoneDialogViewBinding>inflateInternal(inflater, R.layout.phone_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout detached, so a parent supplies no layout
    // parameters; the caller attaches the root view later.
    return ViewDataBinding.<PhoneDialogViewBinding>inflateInternal(inflater, R.layout.phone_dialog_view, null, false, component);
  }

  public static PhoneDialogViewBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from phone_dialog_view rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from phone_dialog_view. Another layout yields a different
    // binding type and the cast fails.
    return (PhoneDialogViewBinding)bind(component, view, R.layout.phone_dialog_view);
  }
}
