/*
 * Binding base for the item_publication_media layout, holding one bindable String and exposing no
 * view fields. The subclass implements setItem, and getItem only reads mItem back. Each static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_publication_media.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.priletro.presentation.R;

public abstract class PublicationMediaItemBinding extends ViewDataBinding {
  /**
   * Value bound into the layout's image view. It stays null until setItem runs.
   */
  @Bindable
  protected String mItem;

  /**
   * _localFieldCount counts the observed slots; the implementation passes 0 because a String is
   * never observed.
   */
  protected PublicationMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and schedules a rebind, so the image is loaded on the next
   * binding pass.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static PublicationMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate; the default binding
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicationMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_publication_media under the optional root and returns the binding for that
    // layout.
    return ViewDataBinding.<PublicationMediaItemBinding>inflateInternal(inflater, R.layout.item_publication_media, root, attachToRoot, component);
  }

  @NonNull
  public static PublicationMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicationMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublicationMediaItemBinding>inflateInternal(inflater, R.layout.item_publication_media, null, false, component);
  }

  public static PublicationMediaItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_publication_media, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicationMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, tied to the media layout ID.
    return (PublicationMediaItemBinding)bind(component, view, R.layout.item_publication_media);
  }
}
