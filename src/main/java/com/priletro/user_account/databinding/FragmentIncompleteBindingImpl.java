/*
 * Keeps the fragment_incomplete views in sync with an AccountIncompleteViewModel in both
 * directions. It observes six MediatorLiveData of the view model in slots 0 to 5, and a change in
 * one of them ORs a single bit (0x1 to 0x20) into mDirtyFlags; setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears those bits, re-reads only the values
 * whose branch mask matches, and pushes them into the views. User input comes back through
 * numbered callback listeners that call view model methods, and through three inverse listeners
 * that write the switch states and the typed email into their LiveData.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_account.R;

public class FragmentIncompleteBindingImpl extends FragmentIncompleteBinding implements com.priletro.user_account.generated.callback.OnKeyboardActionListener.Listener, com.priletro.user_account.generated.callback.FocusChangeListener.Listener, com.priletro.user_account.generated.callback.OnClickListener.Listener, com.priletro.user_account.generated.callback.OnSpanCLick.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 14 of the array built by mapBindings; these three views are
     * located by id, while mapBindings fills the other slots from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.background, 13);
        sViewsWithIds.put(R.id.illustrationImage, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView personalDataView;
    // listeners
    private final com.priletro.user_account.account.scenes.account.OnKeyboardActionListener closeKeyboardListener;
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.FocusChangeListener emailFocusListener;
    private final android.view.View.OnClickListener disconnectClickListener;
    private final com.priletro.user_account.account.scenes.account.OnKeyboardActionListener emailKeyboardListener;
    private final com.priletro.user_account.OnSpanCLick personalDataCguListener;
    private final com.priletro.user_account.OnSpanCLick personalDataServiceListener;
    // dirty flag, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 15 is the number of view slots (0 to 14) that mapBindings fills from root before the private
     * constructor casts them.
     */
    public FragmentIncompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one per observed LiveData slot. It hands the parent
     * twelve slots in its parameter order, for example alreadySignIn from slot 10 and next from
     * slot 8.
     */
    private FragmentIncompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the tags of the views that mapBindings found by tag. The three views found
        // through sViewsWithIds (background, illustrationImage, nestedScrollView) are left
        // untouched.
        this.alreadySignIn.setTag(null);
        this.cgu.setTag(null);
        this.connectedEmail.setTag(null);
        this.dataSharing.setTag(null);
        this.disconnect.setTag(null);
        this.emailField.setTag(null);
        this.emailMissing.setTag(null);
        this.materialTextView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.emailInput.setTag(null);
        this.personalDataView = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.personalDataView.setTag(null);
        this.next.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // listeners
        closeKeyboardListener = new com.priletro.user_account.generated.callback.OnKeyboardActionListener(this, 5);
        emailFocusListener = new com.priletro.user_account.generated.callback.FocusChangeListener(this, 1);
        disconnectClickListener = new com.priletro.user_account.generated.callback.OnClickListener(this, 6);
        emailKeyboardListener = new com.priletro.user_account.generated.callback.OnKeyboardActionListener(this, 2);
        personalDataCguListener = new com.priletro.user_account.generated.callback.OnSpanCLick(this, 3);
        personalDataServiceListener = new com.priletro.user_account.generated.callback.OnSpanCLick(this, 4);
        // Replaces the all-ones start value with 0x100 and requests the first bind, which attaches
        // every listener and reads every LiveData. The inverse listener fields are already set,
        // because field initializers run before this constructor body.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. 0x100 is inside every branch mask in executeBindings, so the next
     * pass re-reads every value and re-attaches every listener, whatever bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the span between invalidateAll or a setter and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled here, so callers can tell whether this
     * binding declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257536 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
    }

    /**
     * Sets 0x80, which is in every branch mask that reads the view model, so all six LiveData are
     * re-registered and all plain getters are read again. It then notifies property 28 and
     * schedules a rebind. With null, the next pass unregisters every slot and resets the bound
     * views to false or null.
     */
    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered in a slot changes. localFieldId is the slot index used in
     * updateLiveDataRegistration, so case 3 is editableEmail. A true result makes ViewDataBinding
     * request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailErrorVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataSharing((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEditableEmail((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCgu((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here. It sets 0x1, which the 0x181 branches pick up to
     * refresh the error-enabled state; any other id returns false and nothing is scheduled.
     */
    private boolean onChangeViewModelIsEmailErrorVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEmailErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the 0x182 branches use to refresh the emailField error text.
     */
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which the 0x184 branches use to re-read and re-check the dataSharing
     * switch.
     */
    private boolean onChangeViewModelDataSharing(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDataSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which the 0x188 branches use to push editableEmail into the email input.
     */
    private boolean onChangeViewModelEditableEmail(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelEditableEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which the 0x190 branches use to enable or disable the next button.
     */
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which the 0x1a0 branches use to re-read and re-check the cgu switch.
     */
    private boolean onChangeViewModelCgu(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCgu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them under the lock, so a change that arrives during
     * binding sets fresh bits and causes another pass instead of being lost. For example, a cgu
     * change sets 0x20; only the 0x1a0 branches match, so cgu is re-read and the switch updated
     * while visibility, text and listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are false and null, so a missing view model, a null LiveData or a LiveData
        // without a value leaves the views hidden, unchecked or empty.
        boolean viewModelIsEmailErrorVisibleGetValue = false;
        java.lang.String viewModelEmailErrorGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEmailErrorVisible = null;
        boolean viewModelDataSharingGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelEmailError = null;
        com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDataSharing = null;
        java.lang.String viewModelEditableEmailGetValue = null;
        boolean viewModelEmailFieldEditable = false;
        boolean viewModelEmailTextEditable = false;
        boolean viewModelDataSharingEditableGetValue = false;
        boolean viewModelCguEditableGetValue = false;
        boolean viewModelIdentifierNotEmpty = false;
        boolean viewModelIsEnabledGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelEditableEmail = null;
        java.lang.String viewModelIdentifier = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEnabled = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCgu = null;
        boolean viewModelCguGetValue = false;

        // 0x1bf is the union of the read-branch masks below: bits 0x1 to 0x20, plus 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailErrorVisible
                        viewModelIsEmailErrorVisible = viewModel.isEmailErrorVisible();
                    }
                    // Registers this LiveData in slot 0, replacing any previous one there; a null
                    // argument unregisters the slot so nothing stale keeps reporting.
                    updateLiveDataRegistration(0, viewModelIsEmailErrorVisible);
                    if (viewModelIsEmailErrorVisible != null) {
                        // safeUnbox turns a null Boolean into false.
                        viewModelIsEmailErrorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsEmailErrorVisible.getValue());
                    }
            }
            // These are plain getters, not LiveData, so they are read only on 0x80 or 0x100. A
            // change inside the view model that does not go through setViewModel or invalidateAll
            // does not reach these views.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailEditable()
                        viewModelEmailFieldEditable = viewModel.isEmailEditable();
                        // read viewModel.isCguEditable
                        viewModelCguEditableGetValue = viewModel.isCguEditable();
                        // read viewModel.isIdentifierNotEmpty()
                        viewModelIdentifierNotEmpty = viewModel.isIdentifierNotEmpty();
                        // read viewModel.isDataSharingEditable
                        viewModelDataSharingEditableGetValue = viewModel.isDataSharingEditable();
                        // read viewModel.identifier
                        viewModelIdentifier = viewModel.getIdentifier();
                        // read viewModel.isEmailEditable()
                        viewModelEmailTextEditable = viewModel.isEmailEditable();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    // Slot 1 here must stay in step with case 1 in onFieldChange, or emailError
                    // changes would mark the wrong bit.
                    updateLiveDataRegistration(1, viewModelEmailError);
                    if (viewModelEmailError != null) {
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSharing
                        viewModelDataSharing = viewModel.getDataSharing();
                    }
                    updateLiveDataRegistration(2, viewModelDataSharing);
                    if (viewModelDataSharing != null) {
                        viewModelDataSharingGetValue = ViewDataBinding.safeUnbox(viewModelDataSharing.getValue());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editableEmail
                        viewModelEditableEmail = viewModel.getEditableEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEditableEmail);
                    if (viewModelEditableEmail != null) {
                        viewModelEditableEmailGetValue = viewModelEditableEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsEnabled);
                    if (viewModelIsEnabled != null) {
                        viewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cgu
                        viewModelCgu = viewModel.getCgu();
                    }
                    updateLiveDataRegistration(5, viewModelCgu);
                    if (viewModelCgu != null) {
                        viewModelCguGetValue = ViewDataBinding.safeUnbox(viewModelCgu.getValue());
                    }
            }
        }
        // Visibility and the connected identifier change only on 0x80 or 0x100. emailField and
        // emailMissing both follow the first isEmailEditable read, and materialTextView follows
        // the second.
        if ((dirtyFlags & 0x180L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.alreadySignIn, viewModelIdentifierNotEmpty);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.cgu, viewModelCguEditableGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedEmail, viewModelIdentifier);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.connectedEmail, viewModelIdentifierNotEmpty);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.dataSharing, viewModelDataSharingEditableGetValue);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.emailField, viewModelEmailFieldEditable);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.emailMissing, viewModelEmailFieldEditable);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.materialTextView, viewModelEmailTextEditable);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.personalDataView, viewModelCguEditableGetValue);
        }
        // CompoundButtonBindingAdapter.setChecked only changes the switch when its state differs,
        // so a value that cguCheckedListener echoes back does not loop.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cgu, viewModelCguGetValue);
        }
        // Runs only on a full invalidate. The listeners are attached once and reused, because each
        // one reads mViewModel when it fires and does not keep the model from bind time.
        if ((dirtyFlags & 0x100L) != 0) {

            // The change listener is null and cguCheckedListener is the inverse listener, so each
            // user toggle is written into viewModel.cgu.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cgu, null, cguCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dataSharing, null, dataSharingCheckedListener);
            this.disconnect.setOnClickListener(disconnectClickListener);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.coordinatorLayout, true);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.changeFocusListener(this.emailInput, emailFocusListener);
            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.onEditorEnterAction(this.emailInput, emailKeyboardListener);
            // Only the after-change slot gets emailTextListener, so every edit writes the whole
            // current text into editableEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.accountPersonalData(this.personalDataView, personalDataCguListener, personalDataServiceListener);
            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.closeKeyboard(this.next, closeKeyboardListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dataSharing, viewModelDataSharingGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.priletro.user_account.account.scenes.account.AccountBindingAdapters.error(this.emailField, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs after the error text is set in the same pass, so when both bits are dirty the
            // error-enabled state is applied last.
            this.emailField.setErrorEnabled(viewModelIsEmailErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives the editableEmail value that emailTextListener also writes, so typed text
            // returns here through slot 3 and bit 0x8.
            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.emailInput, viewModelEditableEmailGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The button is enabled only while isEnabled holds true; a null value or a missing
            // view model disables it.
            this.next.setEnabled(viewModelIsEnabledGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnKeyboardAction(int sourceId) {
        // Source 2 (the editor action on the email input) and source 5 (the closeKeyboard hook on
        // next) both call updateAccount; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model bound, the action is dropped without any error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateAccount();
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


                    viewModel.updateAccount();
                }
                break;
            }
        }
    }
    /**
     * Only one focus listener exists (source 1), so sourceId is ignored and the new focus state
     * goes straight to onEmailFocusChanged.
     */
    public final void _internalCallbackOnFocusChanged(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEmailFocusChanged(callbackArg_0);
        }
    }
    /**
     * Only disconnectClickListener (source 6) dispatches here, so neither the id nor the clicked
     * view is checked before calling disconnect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.disconnect();
        }
    }
    public final void _internalCallbackOnClick1(int sourceId ) {
        // Span clicks from personalDataView: source 3 calls toAccountCgu and source 4 calls
        // toAccountService, matching the order in which the two listeners are passed to
        // accountPersonalData.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toAccountCgu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toAccountService();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cguCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Fired when the user toggles cgu. It reads isChecked and writes the result into
        // viewModel.cgu, and drops it when either the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.cgu
            boolean cguChecked = false;
            // viewModel
            com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
            // viewModel.cgu
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> cguCguViewModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cgu != null
            boolean cguCguViewModelJavaLangObjectNull = false;



            // Inverse of viewModel.cgu
            cguChecked = cgu.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.cgu
                cguCguViewModel = viewModel.getCgu();

                cguCguViewModelJavaLangObjectNull = (cguCguViewModel) != (null);
                if (cguCguViewModelJavaLangObjectNull) {




                    // The write comes back through slot 5 as bit 0x20, and setChecked then finds
                    // the switch already in that state.
                    cguCguViewModel.setValue(((java.lang.Boolean) (cguChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener dataSharingCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for dataSharing. The write comes back through slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataSharing
            boolean dataSharingChecked = false;
            // viewModel
            com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
            // viewModel.dataSharing
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDataSharing = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dataSharing != null
            boolean viewModelDataSharingJavaLangObjectNull = false;



            // Inverse of viewModel.dataSharing
            dataSharingChecked = dataSharing.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.dataSharing
                viewModelDataSharing = viewModel.getDataSharing();

                viewModelDataSharingJavaLangObjectNull = (viewModelDataSharing) != (null);
                if (viewModelDataSharingJavaLangObjectNull) {




                    viewModelDataSharing.setValue(((java.lang.Boolean) (dataSharingChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of emailInput as a String and writes it into editableEmail, or
        // drops it if the model or the LiveData is null. The echo arrives in slot 3 as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.editableEmail
            java.lang.String emailTextAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = null;
            // viewModel
            com.priletro.user_account.account.scenes.incomplete.AccountIncompleteViewModel viewModel = mViewModel;
            // viewModel.editableEmail
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelEditableEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editableEmail != null
            boolean viewModelEditableEmailJavaLangObjectNull = false;



            // Inverse of viewModel.editableEmail
            // is viewModel.editableEmail.setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput))
            emailTextAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.editableEmail
                viewModelEditableEmail = viewModel.getEditableEmail();

                viewModelEditableEmailJavaLangObjectNull = (viewModelEditableEmail) != (null);
                if (viewModelEditableEmailJavaLangObjectNull) {




                    viewModelEditableEmail.setValue(((java.lang.String) (emailTextAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
}
