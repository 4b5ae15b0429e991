/*
 * Binds a summary screen to a SummaryViewModel. Four LiveData values drive the screen: the error
 * flag, the confirm flag, the summary model and the loading flag. Together they set visibility,
 * whether the confirm button is enabled, the confirm button's accessibility text and three
 * included child bindings. Each change sets a bit in mDirtyFlags: one bit per LiveData, one for a
 * replaced view model and one for a full refresh. executeBindings reads and clears those bits,
 * then refreshes only the view groups whose mask shares a bit with them. Click, span and
 * navigation callbacks built in the constructor are attached on a full refresh and call view model
 * methods when a view model is set.
 */
package com.priletro.transac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.transac.BR;
import com.priletro.transac.R;

/**
 * Implementing the three callback listener interfaces lets each callback object, built with this
 * instance and an id, send its event back here.
 */
public class SummaryViewBindingImpl extends SummaryViewBinding implements com.priletro.transac.generated.callback.OnSpanCLick.Listener, com.priletro.transac.generated.callback.Function0.Listener, com.priletro.transac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each include is recorded with the slot of the view that hosts it and the binding slot it
        // fills: confirmation_not_available_view sits in slot 0 (the root) and fills slot 15,
        // summary_item sits in slot 5 and fills 13, and summary_form_item_placeholder sits in slot
        // 8 and fills 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"confirmation_not_available_view"}, new int[] {15}, new int[] {R.layout.confirmation_not_available_view});
        sIncludes.setIncludes(5, new String[] {"summary_item"}, new int[] {13}, new int[] {R.layout.summary_item});
        sIncludes.setIncludes(8, new String[] {"summary_form_item_placeholder"}, new int[] {14}, new int[] {R.layout.summary_form_item_placeholder});
        // No views are mapped by id alone, so slots 0 to 12 hold the layout's bound views and
        // slots 13 to 15 hold the includes.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the confirmation-not-available include. Its root is shown only while
     * showErrorView is true, and it receives the same view model.
     */
    @NonNull
    private final com.priletro.transac.databinding.ConfirmationNotAvailableViewBinding mboundView01;
    /**
     * Card in slot 11, hidden while the error include is shown.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView11;
    /**
     * Binding of summary_item inside beautyContainer. It receives the summary value, and a full
     * refresh sets its items hidden.
     */
    @NonNull
    private final com.priletro.transac.databinding.SummaryItemBinding mboundView5;
    /**
     * Binding of the form placeholder inside customFieldsContainer. It receives the raw isLoading
     * value.
     */
    @NonNull
    private final com.priletro.transac.databinding.SummaryFormItemPlaceholderBinding mboundView8;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback2;
    /**
     * Click listener with id 4, set on confirmAction; id 4 is handled by the onConfirmationClick
     * branch.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click listener with id 2, set on floatingActionButton; id 2 is handled by the onUpdateClick
     * branch.
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Span listener with id 3, handed to spannableCollectData for collectBody.
     */
    private final com.priletro.presentation.utils.OnSpanCLick mCallback4;

    /**
     * mapBindings walks root and fills 16 slots, and the private constructor casts those slots by
     * index, so the indices here and there must match.
     */
    public SummaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SummaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives the base class one slot for each observed LiveData, ids
        // 0 to 3, as used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Each bound view's tag is reset to null once the view sits in its slot.
        this.appBar.setTag(null);
        this.beautyContainer.setTag(null);
        this.collectBody.setTag(null);
        this.collectTitle.setTag(null);
        this.confirmAction.setTag(null);
        this.customFieldsContainer.setTag(null);
        this.floatingActionButton.setTag(null);
        this.informationText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.priletro.transac.databinding.ConfirmationNotAvailableViewBinding) bindings[15];
        // setContainedBinding registers each include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (com.priletro.transac.databinding.SummaryItemBinding) bindings[13];
        setContainedBinding(this.mboundView5);
        this.mboundView8 = (com.priletro.transac.databinding.SummaryFormItemPlaceholderBinding) bindings[14];
        setContainedBinding(this.mboundView8);
        this.nestedScrollView.setTag(null);
        this.summaryContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.priletro.transac.generated.callback.OnSpanCLick(this, 3);
        // Function0 callback with id 1, attached to the toolbar's navigation icon during a full
        // refresh.
        mCallback2 = new com.priletro.transac.generated.callback.Function0(this, 1);
        mCallback5 = new com.priletro.transac.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.priletro.transac.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this first refresh, because the 0x20 group in
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. Every mask tested in executeBindings
                // includes 0x20, so this one bit refreshes every group and also runs the one-time
                // listener setup.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so a full refresh also reaches their own views.
        mboundView5.invalidateAll();
        mboundView8.invalidateAll();
        mboundView01.invalidateAll();
        // requestRebind schedules the executeBindings pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit set or if any of its three includes
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.transac.presentation.scenes.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.summary.SummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside masks 0x31, 0x32, 0x34, 0x38 and 0x30. So after a swap all four
            // LiveData are re-read and re-registered and the error include gets the new model,
            // while the 0x20 listener setup is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showErrorView, 1
        // confirm, 2 summary and 3 isLoading. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSummary((androidx.lifecycle.MutableLiveData<com.priletro.transac.presentation.models.SummaryUiModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        // Only a change of the whole value (BR._all) marks bit 0x1; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirm, int fieldId) {
        // Same rule for confirm: only BR._all marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.lifecycle.MutableLiveData<com.priletro.transac.presentation.models.SummaryUiModel> ViewModelSummary, int fieldId) {
        // Same rule for summary: only BR._all marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule for isLoading: only BR._all marks bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 showErrorView, 0x2 confirm, 0x4 summary, 0x8 isLoading, 0x10 view model
     * replaced and 0x20 full refresh. Each group below runs when its mask shares a bit with the
     * snapshot. Example: a summary change gives 0x4, which runs only the 0x34 groups.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change that arrives mid-pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataBooleanViewModelShowErrorView = null;
        // The view model is read once into a local. If it is null, every LiveData stays null and
        // the derived values fall back to false or null.
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataBooleanViewModelConfirm = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorViewInt0 = false;
        java.lang.String proName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataBooleanViewModelIsLoading = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataBooleanViewModelConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<com.priletro.transac.presentation.models.SummaryUiModel> androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummary = null;
        com.priletro.transac.presentation.models.SummaryUiModel androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummaryGetValue = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataBooleanViewModelShowErrorViewGetValue = null;
        java.lang.String confirmActionAndroidStringAccessibilityConfirmRdvInterventionLabelProName = null;
        java.lang.String interventionLabel = null;
        boolean confirmActionEnabled = false;

        // 0x3f covers all six bits. The values read in this block are used by the apply groups
        // after the batch.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a null or false showErrorView unboxes to false, so its negation is true,
            // and the views fed that negation (appBar, the card, the scroll view) get true while
            // the error include root gets false.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showErrorView
                    androidxLifecycleMutableLiveDataBooleanViewModelShowErrorView = viewModel.getShowErrorView();
                }
                // Points local field 0 at the current LiveData, so after a view model swap the new
                // LiveData is the one observed; with no view model the slot holds null.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataBooleanViewModelShowErrorView);


                if (androidxLifecycleMutableLiveDataBooleanViewModelShowErrorView != null) {
                    // read viewModel.showErrorView.getValue()
                    androidxLifecycleMutableLiveDataBooleanViewModelShowErrorViewGetValue = androidxLifecycleMutableLiveDataBooleanViewModelShowErrorView.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorView = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataBooleanViewModelShowErrorViewGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorViewInt0 = !androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorView;
            }
            // A null confirm value unboxes to false, so confirmAction is disabled.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirm
                    androidxLifecycleMutableLiveDataBooleanViewModelConfirm = viewModel.getConfirm();
                }
                // Local field 1 now tracks the current confirm LiveData.
                updateLiveDataRegistration(1, androidxLifecycleMutableLiveDataBooleanViewModelConfirm);


                if (androidxLifecycleMutableLiveDataBooleanViewModelConfirm != null) {
                    // read viewModel.confirm.getValue()
                    androidxLifecycleMutableLiveDataBooleanViewModelConfirmGetValue = androidxLifecycleMutableLiveDataBooleanViewModelConfirm.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirm.getValue())
                confirmActionEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataBooleanViewModelConfirmGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summary
                    androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummary = viewModel.getSummary();
                }
                // Local field 2 now tracks the current summary LiveData.
                updateLiveDataRegistration(2, androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummary);


                if (androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummary != null) {
                    // read viewModel.summary.getValue()
                    androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummaryGetValue = androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummary.getValue();
                }


                // When summary or its value is null, proName and interventionLabel stay null and
                // are passed as null format arguments.
                if (androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummaryGetValue != null) {
                    // read viewModel.summary.getValue().getProName()
                    proName = androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummaryGetValue.getProName();
                    // read viewModel.summary.getValue().getInterventionLabel()
                    interventionLabel = androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummaryGetValue.getInterventionLabel();
                }


                // read @string/accessibility_confirm_rdv
                confirmActionAndroidStringAccessibilityConfirmRdvInterventionLabelProName = java.lang.String.format(confirmAction.getResources().getString(R.string.accessibility_confirm_rdv), interventionLabel, proName);
            }
            // isLoading feeds two values: the negated unboxed flag drives the collect views, while
            // the raw Boolean, which may be null, goes to the placeholder include.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    androidxLifecycleMutableLiveDataBooleanViewModelIsLoading = viewModel.isLoading();
                }
                // Local field 3 now tracks the current isLoading LiveData.
                updateLiveDataRegistration(3, androidxLifecycleMutableLiveDataBooleanViewModelIsLoading);


                if (androidxLifecycleMutableLiveDataBooleanViewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue = androidxLifecycleMutableLiveDataBooleanViewModelIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingInt0 = !androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // isVisible gets the inverted error flag for appBar, the card and the scroll view, and
            // the plain flag for the error include root, so the two sides always take opposite
            // values.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.appBar, androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorViewInt0);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView01.getRoot(), androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorView);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorViewInt0);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.nestedScrollView, androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelShowErrorViewInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // While loading, or while isLoading is unknown and unboxes to true, the collect texts,
            // confirm button and information text get false.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.collectBody, androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingInt0);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.collectTitle, androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingInt0);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.confirmAction, androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingInt0);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.informationText, androidxDatabindingViewDataBindingSafeUnboxComGoogleChoiceaiQuantumLiveDataBooleanViewModelIsLoadingInt0);
            // The placeholder gets the raw Boolean, not the unboxed one, so a null loading value
            // reaches it as null.
            this.mboundView8.setSummaryLoading(androidxLifecycleMutableLiveDataBooleanViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (getBuildSdkInt() >= 4) {
                {
                    // The description is accessibility_confirm_rdv formatted with the intervention
                    // label first and the pro name second.
                    this.confirmAction.setContentDescription(confirmActionAndroidStringAccessibilityConfirmRdvInterventionLabelProName);
                }
            }
            // The item is the same summary value the description was built from.
            this.mboundView5.setItem(androidxLifecycleMutableLiveDataSummaryUiModelViewModelSummaryGetValue);
        }
        // Only invalidateAll sets 0x20, so the listeners, the top inset, keyboard hiding, the
        // toolbar navigation callback and setItemsVisible(false) are applied once per full
        // refresh, not on each LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.priletro.transac.presentation.scenes.summary.SummaryBindingAdapter.spannableCollectData(this.collectBody, mCallback4);
            this.confirmAction.setOnClickListener(mCallback5);
            this.floatingActionButton.setOnClickListener(mCallback3);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.mboundView5.setItemsVisible(false);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.hideKeyboard(this.summaryContainer, true);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled state follows the unboxed confirm value.
            this.confirmAction.setEnabled(confirmActionEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a view model swap or a full refresh and hands the same model to the error
            // include.
            this.mboundView01.setViewModel(viewModel);
        }
        // The child passes run last, so they apply the item, loading value and view model just set
        // on them.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick1(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored, and the event is dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCollectClick();
        }
    }
    /**
     * Returns null as the Unit result. sourceId is ignored, and toBackStack is called only when a
     * view model is set.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.toBackStack();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 matches mCallback3 on floatingActionButton and case 4 matches mCallback5 on
        // confirmAction; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUpdateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmationClick();
                }
                break;
            }
        }
    }
}
