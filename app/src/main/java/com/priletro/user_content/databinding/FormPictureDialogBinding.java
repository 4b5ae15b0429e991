/*
 * Declares the view handles and two bindable values for the picture form dialog layout: a Boolean
 * show flag and a SendPictureViewModel. Both setters are left to a subclass. The constructor only
 * stores the views it is handed, including a nested binding for the selected pictures. The getters
 * return whatever was last stored, which is null before any set. The static inflate and bind
 * methods resolve the form_picture_dialog layout through ViewDataBinding, with or without an
 * explicit binding component.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel;

public abstract class FormPictureDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialTextView cgu;
    @NonNull
    public final SwitchMaterial dataSharing;
    @NonNull
    public final MaterialTextView denom;
    @NonNull
    public final ShapeableImageView header;
    @NonNull
    public final MaterialButton materialButton2;
    /**
     * A nested binding for an included layout, not a plain view; the view on screen is its root.
     */
    @NonNull
    public final MultiPictureSelectedBinding multiSelectedPicture;
    @NonNull
    public final LinearLayoutCompat myInstitute;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final FrameLayout picture;
    @NonNull
    public final MaterialCardView proBanner;
    @NonNull
    public final ShapeableImageView proImage;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final MaterialButton submitHeader;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View view3;
    /**
     * A boxed Boolean, so it can be null as well as true or false; it stays null until a value is
     * stored.
     */
    @Bindable
    protected Boolean mShow;
    @Bindable
    protected SendPictureViewModel mViewModel;

    /**
     * Stores each view as passed; _localFieldCount is the number of observed fields the subclass
     * tracks.
     */
    protected FormPictureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, MaterialTextView cgu, SwitchMaterial dataSharing,
            MaterialTextView denom, ShapeableImageView header, MaterialButton materialButton2,
            MultiPictureSelectedBinding multiSelectedPicture, LinearLayoutCompat myInstitute,
            NestedScrollView nestedScrollView, FrameLayout picture, MaterialCardView proBanner,
            ShapeableImageView proImage, MaterialButton submit, MaterialButton submitHeader,
            MaterialToolbar toolbar, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cgu = cgu;
        this.dataSharing = dataSharing;
        this.denom = denom;
        this.header = header;
        this.materialButton2 = materialButton2;
        this.multiSelectedPicture = multiSelectedPicture;
        this.myInstitute = myInstitute;
        this.nestedScrollView = nestedScrollView;
        this.picture = picture;
        this.proBanner = proBanner;
        this.proImage = proImage;
        this.submit = submit;
        this.submitHeader = submitHeader;
        this.toolbar = toolbar;
        this.view3 = view3;
    }

    /**
     * Implemented by the subclass. The getters here only read mShow and mViewModel, so they return
     * a value only after the subclass has written those fields.
     */
    public abstract void setShow(@Nullable Boolean show);
    public abstract void setViewModel(@Nullable SendPictureViewModel viewModel);

    @Nullable
    public Boolean getShow() {
        return mShow;
    }

    @Nullable
    public SendPictureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FormPictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormPictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have their usual LayoutInflater meaning; the layout is fixed to
        // form_picture_dialog.
        return ViewDataBinding.<FormPictureDialogBinding>inflateInternal(inflater, com.priletro.user_content.R.layout.form_picture_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FormPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormPictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<FormPictureDialogBinding>inflateInternal(inflater, com.priletro.user_content.R.layout.form_picture_dialog, null, false, component);
    }
    public static FormPictureDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormPictureDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view hierarchy already inflated from form_picture_dialog; the cast relies on that
        // layout.
        return (FormPictureDialogBinding)bind(component, view, com.priletro.user_content.R.layout.form_picture_dialog);
    }
}
