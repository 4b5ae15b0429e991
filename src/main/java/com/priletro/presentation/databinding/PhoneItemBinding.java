/*
 * Declares the typed view holder for the phone_item layout: five public view references, three
 * bindable variables (a Phone item, a click listener and a position), and static factories that
 * inflate or attach the layout. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the component-taking overloads, which hand R.layout.phone_item to
 * ViewDataBinding to get a binding instance. Subclasses must implement the three setters, and the
 * getters here just return the protected fields those setters write.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class PhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonText;

  @NonNull
  public final MaterialTextView designation;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imgOpposedMarketing;

  @NonNull
  public final MaterialButton phoneNumber;

  /**
   * The subclass reads this at click time rather than copying it into any view, so replacing it
   * needs no view update.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  @Bindable
  protected Phone mItem;

  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive already located by the subclass, in this parameter order; the base class only
   * stores them and passes the local field count up.
   */
  protected PhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonText, MaterialTextView designation, ShapeableImageView imageView,
      ImageView imgOpposedMarketing, MaterialButton phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.designation = designation;
    this.imageView = imageView;
    this.imgOpposedMarketing = imgOpposedMarketing;
    this.phoneNumber = phoneNumber;
  }

  public abstract void setClickListener(DataBindingViewHolder.OnClickListener clickListener);

  public abstract void setItem(Phone item);

  public abstract void setPosition(Integer position);

  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  public Phone getItem() {
    return mItem;
  }

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is passed straight through; with attachToRoot false the returned root is not
    // added to root, which then only supplies layout parameters.
    return ViewDataBinding.<PhoneItemBinding>inflateInternal(inflater, R.layout.phone_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached (null parent, attachToRoot false), so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<PhoneItemBinding>inflateInternal(inflater, R.layout.phone_item, null, false, component);
  }

  public static PhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns, so view is expected to be the root of a
    // phone_item layout.
    return (PhoneItemBinding)bind(component, view, R.layout.phone_item);
  }
}
