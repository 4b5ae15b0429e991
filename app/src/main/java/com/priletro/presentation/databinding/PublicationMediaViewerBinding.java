/*
 * Declares the binding type for the publication_media_viewer_fragment layout. It holds the five
 * views reached by ID as final fields, plus a bindable PublicationUiModel that a concrete subclass
 * applies to them. Callers get instances only through the static inflate and bind factories. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated Object-typed overload, which hands the layout id to ViewDataBinding.
 * setPublication is abstract, so the object returned is a subclass that implements it, while
 * getPublication just reads the shared protected field.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.publications.PublicationUiModel;

public abstract class PublicationMediaViewerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView closeAction;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialCardView indicator;

  @NonNull
  public final MaterialCardView tag;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected PublicationUiModel mPublication;

  protected PublicationMediaViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView closeAction, MaterialTextView date, MaterialCardView indicator,
      MaterialCardView tag, MaterialTextView title) {
    // The local field count tells ViewDataBinding how many observable slots to reserve for
    // registrations the subclass makes.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAction = closeAction;
    this.date = date;
    this.indicator = indicator;
    this.tag = tag;
    this.title = title;
  }

  public abstract void setPublication(@Nullable PublicationUiModel publication);

  @Nullable
  public PublicationUiModel getPublication() {
    return mPublication;
  }

  @NonNull
  public static PublicationMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PublicationMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicationMediaViewerBinding>inflateInternal(inflater, R.layout.publication_media_viewer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PublicationMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PublicationMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<PublicationMediaViewerBinding>inflateInternal(inflater, R.layout.publication_media_viewer_fragment, null, false, component);
  }

  @NonNull
  public static PublicationMediaViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PublicationMediaViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from publication_media_viewer_fragment and casts the result to
    // this abstract type.
    return (PublicationMediaViewerBinding)bind(component, view, R.layout.publication_media_viewer_fragment);
  }
}
