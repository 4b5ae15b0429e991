/*
 * Binds the activation screen to an email string and an ActivationViewModel. It writes the email
 * into two text views and shows the progress bar in place of the disconnect button while the view
 * model's loading flow holds true. It also sends three clicks to the view model. Each setter ORs a
 * bit into mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those
 * bits under the lock so it updates only the views whose inputs changed. The loading StateFlow is
 * watched as local field 0, so each new value comes back through onFieldChange as bit 0x1 and
 * triggers another pass.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_account.R;

public class FragmentActivationBindingImpl extends FragmentActivationBinding implements com.priletro.user_account.generated.callback.VerificationClickListener.Listener, com.priletro.user_account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take slots 8 to 12 of the 13-entry bindings
        // array. Slots 0 to 7 are the views the constructor reads as bound views.
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.illustrationImage, 10);
        sViewsWithIds.put(R.id.activation_title, 11);
        sViewsWithIds.put(R.id.activation_message, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // callbacks
    @Nullable
    private final com.priletro.user_account.account.scenes.account.VerificationClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the view model's loading
        // flow (field 0).
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The tags were only needed to locate the views during mapping, so each bound view's tag
        // is cleared once it has been picked up.
        this.activationMessageEmail.setTag(null);
        this.alreadySignIn.setTag(null);
        this.alreadySignInEmail.setTag(null);
        this.buttonActivate.setTag(null);
        this.disconnect.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.priletro.user_account.generated.callback.VerificationClickListener(this, 1);
        mCallback19 = new com.priletro.user_account.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.priletro.user_account.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x8, which is in both the 0xa and 0xd masks, so the first executeBindings runs
        // every branch, including the one-time listener and inset setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are dropped because 0x8 alone already
                // selects every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 8257536 goes to setEmail and 28 goes to setViewModel. Any other
        // id leaves the binding untouched and returns false, so a caller can tell the variable is
        // not part of this layout.
        if (8257536 == variableId) {
            setEmail((String) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.activation.ActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Bit 0x2 marks the email. It is covered by mask 0xa, so only the two email text views
            // are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.activation.ActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model. It is covered by mask 0xd, so a new view model
            // re-registers the loading flow and recomputes visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 (a new value on the flow) counts as a change; any other id returns false
        // and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String viewModelResourcesGetStringRRStringMailVerificationEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsLoading = null;
        com.priletro.user_account.account.scenes.activation.ActivationViewModel viewModel = mViewModel;

        // 0xa is 0x2 (email) or 0x8 (full refresh). For example, after setEmail only, dirtyFlags
        // is 0x2, so this branch runs and the 0xd branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // read alreadySignInEmail.getResources().getString(R.string.mail_verification, email)
            viewModelResourcesGetStringRRStringMailVerificationEmail = alreadySignInEmail.getResources().getString(R.string.mail_verification, email);
        }
        // 0xd is 0x1 (loading value), 0x4 (view model) or 0x8 (full refresh); all three can change
        // either the observed flow or its current value.
        if ((dirtyFlags & 0xdL) != 0) {
                    // With no view model, viewModelIsLoading stays null. The registration call
                    // then drops any earlier observed flow, and safeUnbox of null yields false, so
                    // disconnect stays visible and the progress bar stays hidden.
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // observe the loading flow as local field 0
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activationMessageEmail, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadySignInEmail, viewModelResourcesGetStringRRStringMailVerificationEmail);
        }
        // Runs only on a full refresh. It sets the static short message, the click listeners, the
        // top inset on the root and the verification click adapter on sendButton.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadySignIn, alreadySignIn.getResources().getString(R.string.mail_verification_short));
            this.buttonActivate.setOnClickListener(mCallback19);
            this.disconnect.setOnClickListener(mCallback20);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.verificationClick(this.sendButton, mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One boolean drives both adapters in opposite senses, so the disconnect button and
            // the progress bar switch places while loading.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.disconnect, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick123(int sourceId ) {
        // localize variables for thread safety
        // viewModel

        com.priletro.user_account.account.scenes.activation.ActivationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, not when it is bound; a click with no
        // view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached through mCallback18, which the verification click adapter attaches to
            // sendButton.
            viewModel.openMailApp();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is buttonActivate (mCallback19) and calls resendMail. Source 3 is the
        // disconnect button (mCallback20) and calls disconnect. Each case skips the call when no
        // view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel

                com.priletro.user_account.account.scenes.activation.ActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resendMail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel

                com.priletro.user_account.account.scenes.activation.ActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.disconnect();
                }
                break;
            }
        }
    }
}
