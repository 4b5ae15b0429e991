/*
 * Declares the typed handle for the professional_choice_item layout. It exposes the divider and
 * label views and holds one bindable ProfessionalUiModel in mItem, which subclasses write through
 * setItem and anyone can read back with getItem. The static inflate overloads build a new view
 * tree from that layout, while bind attaches to a view already inflated from it; the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.models.ProfessionalUiModel;

public abstract class ProfessionalChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView label;

  @Bindable
  protected ProfessionalUiModel mItem;

  /**
   * Views arrive already located and cast by the caller; _localFieldCount sizes the table of
   * observed fields, which is zero in the implementation below because the item is not observed.
   */
  protected ProfessionalChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.label = label;
  }

  public abstract void setItem(@Nullable ProfessionalUiModel item);

  @Nullable
  public ProfessionalUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static ProfessionalChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the new view and is not given it as a child.
    return ViewDataBinding.<ProfessionalChoiceItemBinding>inflateInternal(inflater, R.layout.professional_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's own root layout parameters are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<ProfessionalChoiceItemBinding>inflateInternal(inflater, R.layout.professional_choice_item, null, false, component);
  }

  public static ProfessionalChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from professional_choice_item, since the layout
    // id is passed as the expected layout.
    return (ProfessionalChoiceItemBinding)bind(component, view, R.layout.professional_choice_item);
  }
}
