/*
 * Base binding type for the technical-problem layout. It exposes the icon, title, message and
 * retry views as final fields and holds the bindable view model. Its static inflate and bind
 * methods produce a concrete binding through ViewDataBinding. Use inflate to create the views and
 * bind for a view that already exists. setViewModel is abstract so the subclass can mark itself
 * dirty and schedule a rebind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel;

public abstract class ProfessionalChoicesTechnicalProblemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected ProfessionalChoicesViewModel mViewModel;

  protected ProfessionalChoicesTechnicalProblemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView icon, MaterialTextView message, MaterialButton retry,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.retry = retry;
    this.title = title;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable ProfessionalChoicesViewModel viewModel);

  @Nullable
  public ProfessionalChoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfessionalChoicesTechnicalProblemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component to the component-taking
    // variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfessionalChoicesTechnicalProblemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates professional_choices_technical_problem_view with the usual
    // LayoutInflater root and attachToRoot meaning, and returns its binding.
    return ViewDataBinding.<ProfessionalChoicesTechnicalProblemViewBinding>inflateInternal(inflater, R.layout.professional_choices_technical_problem_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalChoicesTechnicalProblemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfessionalChoicesTechnicalProblemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with a null root and not attached, so the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<ProfessionalChoicesTechnicalProblemViewBinding>inflateInternal(inflater, R.layout.professional_choices_technical_problem_view, null, false, component);
  }

  public static ProfessionalChoicesTechnicalProblemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalChoicesTechnicalProblemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a professional_choices_technical_problem_view layout for this
    // cast to hold.
    return (ProfessionalChoicesTechnicalProblemViewBinding)bind(component, view, R.layout.professional_choices_technical_problem_view);
  }
}
