/*
 * Binds the pseudo profile screen to an AccountIncompleteViewModel in both directions. Each edit
 * in the pseudo text field is written into the view model's userPseudo flow, and changes to
 * userPseudo, pseudoError and isPseudoErrorVisible come back to the field, its error state and two
 * buttons whose enabled state follows the pseudo. Observed changes, setViewModel and invalidateAll
 * each set dirty bits, and executeBindings reads and clears them to update only the matching
 * views. Five listener objects, each built with a source id, send keyboard actions, focus changes,
 * the toolbar listener and the sign-out click to view model methods.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_account.R;

public class PseudoProfileViewBindingImpl extends PseudoProfileViewBinding implements com.priletro.user_account.generated.callback.OnKeyboardActionListener.Listener, com.priletro.user_account.generated.callback.FocusChangeListener.Listener, com.priletro.user_account.generated.callback.Function0.Listener, com.priletro.user_account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 8 to 13 of the 14-slot array; the other slots, 0 to 7, are
        // the views the constructor takes by index.
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.shapeableImageView3, 9);
        sViewsWithIds.put(R.id.materialTextViewTitle, 10);
        sViewsWithIds.put(R.id.materialTextViewBody, 11);
        sViewsWithIds.put(R.id.zipCode, 12);
        sViewsWithIds.put(R.id.alreadySignIn, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * A button whose enabled state follows the same pseudo test as validate, and which is wired to
     * the keyboard-action listener with source id 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Edit text for the pseudo: it shows userPseudo and reports edits back through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final com.priletro.user_account.account.scenes.account.OnKeyboardActionListener mCallback6;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.FocusChangeListener mCallback4;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final com.priletro.user_account.account.scenes.account.OnKeyboardActionListener mCallback3;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text changes and writes the current text into viewModel.userPseudo.
        // If the view model or its flow is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPseudo
            //         is viewModel.userPseudo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPseudo
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserPseudo = null;
            // viewModel.userPseudo != null
            boolean viewModelUserPseudoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPseudo = viewModel.getUserPseudo();

                viewModelUserPseudoJavaLangObjectNull = (viewModelUserPseudo) != (null);
                if (viewModelUserPseudoJavaLangObjectNull) {


                    // The flow was registered as local field 2 in executeBindings, so a new value
                    // emitted here comes back through onChangeViewModelUserPseudo as bit 0x4.
                    viewModelUserPseudo.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 isPseudoErrorVisible, 0x2 pseudoError, 0x4 userPseudo, 0x8 view model, 0x10 full
     * invalidation. Starts with every bit set until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PseudoProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PseudoProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // in the registration calls. The views follow the parent constructor's parameter order, so
        // each slot must line up with it; for example, bindings[13] becomes alreadySignIn.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        this.emailAddress.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.pseudo.setTag(null);
        this.signOut.setTag(null);
        this.toolbar.setTag(null);
        this.validate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.priletro.user_account.generated.callback.OnKeyboardActionListener(this, 5);
        mCallback4 = new com.priletro.user_account.generated.callback.FocusChangeListener(this, 3);
        mCallback2 = new com.priletro.user_account.generated.callback.Function0(this, 1);
        mCallback5 = new com.priletro.user_account.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.priletro.user_account.generated.callback.OnKeyboardActionListener(this, 2);
        // Schedules the first full bind with bit 0x10, the only pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x8, and every view model mask (0x18, 0x19, 0x1a, 0x1c) includes it, so the
            // next pass re-reads each property but leaves the listeners alone, since they need
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered observable changed: 0 isPseudoErrorVisible, 1
        // pseudoError, 2 userPseudo. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPseudoErrorVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPseudoError((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPseudo((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPseudoErrorVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPseudoErrorVisible, int fieldId) {
        // Only fieldId 0, the whole-value change, counts. It marks 0x1, and the true return lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPseudoError(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPseudoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPseudo(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUserPseudo, int fieldId) {
        // The same rule holds for the registered flow: fieldId 0 marks 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during this pass start a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
        java.lang.String viewModelIdentifier = null;
        java.lang.String viewModelPseudoErrorValue = null;
        boolean viewModelUserPseudoValueEmpty = false;
        java.lang.String viewModelUserPseudoValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPseudoErrorVisible = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPseudoError = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserPseudo = null;
        boolean viewModelIsPseudoErrorVisibleGetValue = false;
        boolean viewModelUserPseudoValueEmptyViewModelUserPseudoValueIsEmpty = false;

        // 0x1f is every bit, so this block runs whenever anything is pending; each inner block
        // then tests its own bit together with 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new view model, or a change to
                // isPseudoErrorVisible.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPseudoErrorVisible
                            viewModelIsPseudoErrorVisible = viewModel.isPseudoErrorVisible();
                        }
                        // Registration runs even for null, so after a view model swap the old
                        // LiveData is no longer watched and the new one becomes local field 0.
                        updateLiveDataRegistration(0, viewModelIsPseudoErrorVisible);


                        // A null LiveData or a null value leaves the flag false, so the error
                        // stays disabled.
                        if (viewModelIsPseudoErrorVisible != null) {
                            // read viewModel.isPseudoErrorVisible.getValue()
                            viewModelIsPseudoErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPseudoErrorVisible.getValue());
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, for the pseudoError text.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pseudoError
                            viewModelPseudoError = viewModel.getPseudoError();
                        }
                        updateLiveDataRegistration(1, viewModelPseudoError);


                        if (viewModelPseudoError != null) {
                            // read viewModel.pseudoError.getValue()
                            viewModelPseudoErrorValue = viewModelPseudoError.getValue();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4; the pseudo value and the button state are recomputed
                // together.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPseudo
                            viewModelUserPseudo = viewModel.getUserPseudo();
                        }
                        // Registers the flow as local field 2, replacing the flow watched before;
                        // a null flow stops the watching.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUserPseudo);


                        // The enabled flag computed below is the negation of "value is non-null
                        // and empty". For example, "abc" gives true, "" gives false, and a null
                        // value, as with no view model, gives true.
                        if (viewModelUserPseudo != null) {
                            // read viewModel.userPseudo.getValue()
                            viewModelUserPseudoValue = viewModelUserPseudo.getValue();
                        }


                        // read (viewModel.userPseudo.getValue()).isEmpty()
                        viewModelUserPseudoValueEmptyViewModelUserPseudoValueIsEmpty = (viewModelUserPseudoValue) != (null) && (viewModelUserPseudoValue).isEmpty();
                    // read !((viewModel.userPseudo.getValue()).isEmpty())
                    viewModelUserPseudoValueEmpty = !viewModelUserPseudoValueEmptyViewModelUserPseudoValueIsEmpty;
                }
                // The identifier is not observed, so it only reaches emailAddress on a full
                // invalidation or when a new view model is set.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identifier
                            viewModelIdentifier = viewModel.getIdentifier();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, viewModelIdentifier);
        }
        // The inset, text watcher and listeners are attached only on bit 0x10, so a view model
        // change does not reattach them. The listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.closeKeyboard(this.mboundView2, (com.priletro.user_account.account.scenes.account.OnKeyboardActionListener) mCallback3);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.changeFocusListener(this.mboundView4, (com.priletro.presentation.utils.view.EditTextBindingAdapters.FocusChangeListener) mCallback4);
            // The three text hooks are null; only the inverse listener is attached, so each text
            // change runs mboundView4androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.signOut.setOnClickListener(mCallback5);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, (kotlin.jvm.functions.Function0 ) mCallback2);
            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.closeKeyboard(this.validate, (com.priletro.user_account.account.scenes.account.OnKeyboardActionListener) mCallback6);
        }
        // Both buttons share one enabled flag, and bindEditText receives the current userPseudo
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setEnabled(viewModelUserPseudoValueEmpty);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.mboundView4, viewModelUserPseudoValue);
            this.validate.setEnabled(viewModelUserPseudoValueEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.error(this.pseudo, viewModelPseudoErrorValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error is enabled from isPseudoErrorVisible on its own bit, apart from the error
            // text set above.
            this.pseudo.setErrorEnabled(viewModelIsPseudoErrorVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnKeyboardAction(int sourceId) {
        // Ids 2 and 5 are the keyboard-action listeners on mboundView2 and validate. Both call
        // validatePseudo, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validatePseudo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validatePseudo();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnFocusChanged(int sourceId, boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The focus flag is passed through unchanged; nothing happens without a view model.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPseudoFocusCHanged(callbackArg_0);
        }
    }
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
            // viewModel
        com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Reached through the toolbar listener with source id 1. It calls closePseudo and returns
        // null as its Unit result.
        if (viewModelJavaLangObjectNull) {
            viewModel.closePseudo();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
            // viewModel
        com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only signOut uses this listener, so neither sourceId nor the clicked view is checked
        // before disconnect is called.
        if (viewModelJavaLangObjectNull) {
            viewModel.disconnect();
        }
    }
}
