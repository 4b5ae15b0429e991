/*
 * Keeps the connection screen's views in step with a ConnectionViewModel and sends taps back to
 * it. The constructor finds the views once, creates three click callbacks and marks everything
 * dirty. After that, setViewModel and the change hooks for the isLoading StateFlow (slot 0) and
 * the isContributiveFunnel LiveData (slot 1) OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and re-reads only the view-model
 * values whose bits are set. It then pushes them to the title, the close image, the card and the
 * progress bar, while _internalCallbackOnClick reads the current view model at tap time.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_account.R;

/**
 * Implements the click listener interface, so each OnClickListener built with an id calls back
 * into _internalCallbackOnClick with that id.
 */
public class FragmentConnectionKeycloakBindingImpl extends FragmentConnectionKeycloakBinding implements com.priletro.user_account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id, each mapped to its slot in the bindings array:
        // slots 7 to 11 of the 12 the constructor asks for, with slots 0 to 6 holding the other
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.connectionSubtitle, 9);
        sViewsWithIds.put(R.id.connectionOr, 10);
        sViewsWithIds.put(R.id.connectionActivateAccountTitle, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The image whose tap closes the screen and whose visibility follows the navigation-origin
     * flag.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    /**
     * The card whose visibility adapter receives the isLoading flag.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback carries a fixed id: mCallback27 is 1 (close image), mCallback28 is 2 (sign-in
     * button) and mCallback29 is 3 (activate-account action); the numbers in the names do not
     * match the ids.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;

    public FragmentConnectionKeycloakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots; the private constructor pulls views out of that array by
        // index, so the counts and indices must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionKeycloakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for isLoading and slot 1 for
        // isContributiveFunnel, the same numbers that onFieldChange and the registration calls in
        // executeBindings use.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // Clears the lookup tag on each bound view once mapBindings has placed it in the bindings
        // array.
        this.connectionActivateAccountAction.setTag(null);
        this.connectionSignIn.setTag(null);
        this.connectionTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.priletro.user_account.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.priletro.user_account.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.priletro.user_account.generated.callback.OnClickListener(this, 2);
        // Marks all bindings dirty and schedules the first pass; until that pass runs, the views
        // show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x8 alone is enough because every mask in
        // executeBindings (0xf, 0xd, 0xc, 0xe, 0x8) includes it, so the next pass refreshes every
        // view and attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 right after invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is handled, and it goes to setViewModel; any other id returns false
        // so the caller knows it was not taken, and a value of the wrong type fails the cast.
        if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.connection.ConnectionViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass requested below reads the new
        // model. Bit 0x4 is in masks 0xd, 0xc and 0xe, so every view-model value is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the view model changed, using the same id 28
        // that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContributiveFunnel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the observed value changed as a whole. Only bit 0x1 is then set, so the
        // next pass (mask 0xd) refreshes just the card and the progress bar; returning true asks
        // for that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContributiveFunnel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContributiveFunnel, int fieldId) {
        // Bit 0x2 falls only inside mask 0xe, so a change of this LiveData recomputes the title
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a change that arrives during the pass sets
        // bits again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or a value is null: loading false
        // and funnel false, so the title falls back to inscription_default_title.
        int viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitle = 0;
        java.lang.String viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitleString = null;
        android.content.res.Resources viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitleViewConnectionTitleGetResources = null;
        boolean viewModelGetNavOrigin = false;
        boolean viewModelIsLoadingBoolean = false;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.priletro.user_account.account.scenes.connection.ConnectionViewModel viewModel = mViewModel;
        com.priletro.user_account.domain.models.NavigationOrigin viewModelGetNavOrigin0 = null;
        boolean viewModelIsContributiveFunnelBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContributiveFunnel = null;
        java.lang.Boolean viewModelIsContributiveFunnelGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // Skips all reads when none of bits 0x1 to 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers isLoading, a new view model or a full rebind; with a null model,
            // safeUnbox of the null value yields false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves the slot-0 observation to the current StateFlow, or drops it when
                    // there is no model, so later emissions come back through onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // Mask 0xc has neither observable bit, so the origin is read only when the model
            // itself changes or everything is rebound. With a null model the origin is null, which
            // differs from MAIN, so the flag is true.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNavOrigin()
                        viewModelGetNavOrigin0 = viewModel.getNavOrigin();
                    }


                    // read viewModel.getNavOrigin() != NavigationOrigin.MAIN
                    viewModelGetNavOrigin = (viewModelGetNavOrigin0) != (com.priletro.user_account.domain.models.NavigationOrigin.MAIN);
            }
            // Mask 0xe covers isContributiveFunnel, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContributiveFunnel
                        viewModelIsContributiveFunnel = viewModel.isContributiveFunnel();
                    }
                    // Re-points the slot-1 observation to the current LiveData the same way, or
                    // drops it when there is no model.
                    updateLiveDataRegistration(1, viewModelIsContributiveFunnel);


                    if (viewModelIsContributiveFunnel != null) {
                        // read viewModel.isContributiveFunnel.getValue()
                        viewModelIsContributiveFunnelGetValue = viewModelIsContributiveFunnel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContributiveFunnel.getValue())
                    viewModelIsContributiveFunnelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContributiveFunnelGetValue);
                // Records the chosen title branch in the local flag copy: 0x20 for
                // connection_title, 0x10 for inscription_default_title.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsContributiveFunnelBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isContributiveFunnel.getValue() ? R.string.connection_title : R.string.inscription_default_title
                    viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitle = ((viewModelIsContributiveFunnelBoolean) ? (R.string.connection_title) : (R.string.inscription_default_title));

                    // Both branches take resources from the title view itself, so the string
                    // resolves against that view's context.
                    if (viewModelIsContributiveFunnelBoolean) {
                        viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitleViewConnectionTitleGetResources = connectionTitle.getResources();
                    }
                    else {
                        viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitleViewConnectionTitleGetResources = connectionTitle.getResources();
                    }


                    // read viewModel.isContributiveFunnel.getValue() ? R.string.connection_title : R.string.inscription_default_title as text
                    viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitleString = viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitleViewConnectionTitleGetResources.getString(viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitle);
            }
        }
        // Only a full rebind attaches the listeners and applies the top-inset adapter to the root.
        // setViewModel need not redo this because each callback reads mViewModel when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.connectionActivateAccountAction.setOnClickListener(mCallback29);
            this.connectionSignIn.setOnClickListener(mCallback28);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.mboundView1.setOnClickListener(mCallback27);
        }
        // The title text is set for bits 0x2, 0x4 or 0x8; for example, a funnel value of true
        // gives connection_title, while false or null gives inscription_default_title.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionTitle, viewModelIsContributiveFunnelViewConnectionTitleAndroidStringConnectionTitleViewConnectionTitleAndroidStringInscriptionDefaultTitleString);
        }
        // The close image's visibility takes the origin flag; for example, origin MAIN gives false
        // and any other origin, or null, gives true.
        if ((dirtyFlags & 0xcL) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView1, viewModelGetNavOrigin);
        }
        // The card and the progress bar take the same loading flag, through isInvisible and
        // isVisible respectively.
        if ((dirtyFlags & 0xdL) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.mboundView2, viewModelIsLoadingBoolean);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView6, viewModelIsLoadingBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was created: 1 for the close image, 2 for the
        // sign-in button, 3 for the activate-account action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.connection.ConnectionViewModel viewModel = mViewModel;



                // With no view model bound, the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.connection.ConnectionViewModel viewModel = mViewModel;



                // A null model drops the sign-in tap as well.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConnectionClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.connection.ConnectionViewModel viewModel = mViewModel;



                // A null model drops the activate-account tap as well.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMailApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isContributiveFunnel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isContributiveFunnel ? R.string.connection_title : R.string.inscription_default_title
        flag 5 (0x20L): viewModel.isContributiveFunnel ? R.string.connection_title : R.string.inscription_default_title
    flag mapping end*/
}
