/*
 * Binds the picture-submission dialog layout to a SendPictureViewModel. It observes three LiveData
 * values of the view model plus the included multi-picture binding, records each change as a bit
 * in mDirtyFlags, and on the next executeBindings pass pushes only the affected values into the
 * views. Click, span-click and toolbar-navigation listeners are wrapped in callback objects that
 * carry a source id. Each routes back into an _internalCallback method, which switches on that id
 * to call the matching view-model method. The dataSharing switch is two-way: the view model's
 * value sets its checked state, and a toggle writes back through
 * dataSharingandroidCheckedAttrChanged.
 */
package com.priletro.user_content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.priletro.user_content.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 included picture binding, 0x2 dataSharing, 0x4 isSubmitActivated,
 * 0x8 detailedSheet, 0x10 view model reference, 0x40 full invalidation. executeBindings tests
 * these bits with combined masks.
 */
@SuppressWarnings("unchecked")
public class FormPictureDialogBindingImpl extends FormPictureDialogBinding implements com.priletro.user_content.generated.callback.OnSpanCLick.Listener, com.priletro.user_content.generated.callback.OnClickListener.Listener, com.priletro.user_content.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 6, the FrameLayout, hosts the multi_picture_selected layout, and its binding is
        // stored in slot 13 of the 19-slot bindings array.
        sIncludes.setIncludes(6, 
            new String[] {"multi_picture_selected"},
            new int[] {13},
            new int[] { com.priletro.user_content.R.layout.multi_picture_selected});
        // Views found by resource id, each mapped to a bindings slot from 14 to 18. They are
        // handed to the superclass but get no bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priletro.user_content.R.id.appBarLayout, 14);
        sViewsWithIds.put(com.priletro.user_content.R.id.nestedScrollView, 15);
        sViewsWithIds.put(com.priletro.user_content.R.id.header, 16);
        sViewsWithIds.put(com.priletro.user_content.R.id.pro_banner, 17);
        sViewsWithIds.put(com.priletro.user_content.R.id.view3, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dataSharingandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes in the UI. It stores isChecked into
        // viewModel.dataSharing and does nothing when the view model or its LiveData is null. The
        // resulting LiveData change sets dirty bit 0x2, so the next pass re-applies the same value
        // to the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataSharing.getValue()
            //         is viewModel.getDataSharing().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = dataSharing.isChecked();
            // localize variables for thread safety
            // viewModel
            com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
            // viewModel.dataSharing
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDataSharing = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataSharing = viewModel.getDataSharing();

                if (viewModelDataSharing != null) {
                    // read viewModel.dataSharing.setValue(callbackArg_0)
                    viewModelDataSharing.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll sets it to 0x40. It is
     * guarded by this object's monitor because setters and LiveData notifications set bits while
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    // views instances
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView12;
    // Callbacks
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback9;
    // OnSpanCLick Callback

    @Nullable
    private final com.priletro.presentation.utils.OnSpanCLick mCallback15;

    // OnSpanCLick Callback

    @Nullable
    private final com.priletro.presentation.utils.OnSpanCLick mCallback11;

    // OnClickListener Callbacks

    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    @Nullable
    private final android.view.View.OnClickListener mCallback10;


    /**
     * mapBindings walks the root view and fills a 19-slot array, using sIncludes for the included
     * layout and sViewsWithIds for the id-only views. The private constructor then reads each view
     * from that array by slot.
     */
    public FormPictureDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FormPictureDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.priletro.user_content.databinding.MultiPictureSelectedBinding) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Resets each bound view's tag to null once its slot has been read.
        this.cgu.setTag(null);
        this.dataSharing.setTag(null);
        this.denom.setTag(null);
        this.materialButton2.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.multiSelectedPicture);
        this.myInstitute.setTag(null);
        this.picture.setTag(null);
        this.proImage.setTag(null);
        this.submit.setTag(null);
        this.submitHeader.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so later lookups on the root view return this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.priletro.user_content.generated.callback.OnSpanCLick(this, 7);
        // Each callback carries the source id that the _internalCallback methods switch on: span
        // ids 7 and 3, click ids 5, 6, 4 and 2, and Function0 id 1.
        mCallback13 = new com.priletro.user_content.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.priletro.user_content.generated.callback.OnSpanCLick(this, 3);
        mCallback14 = new com.priletro.user_content.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.priletro.user_content.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.priletro.user_content.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.priletro.user_content.generated.callback.Function0(this, 1);
        // Sets the full-invalidation bit so the first pass installs the listeners and pushes every
        // value.
        invalidateAll();
    }

    /**
     * Sets only 0x40, replacing any pending bits; every mask in executeBindings includes 0x40, so
     * all bound values still refresh. The included binding is invalidated too, and requestRebind
     * schedules the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        multiSelectedPicture.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multiSelectedPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 28 goes to setViewModel and 8192001 to setShow. Any other id
     * returns false so the caller knows it was not taken. A value of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel) variable);
        }
        else if (8192001 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every value mask contains, so all view-model-derived values and
     * LiveData registrations are rebuilt against the new instance. A null view model is accepted
     * and leaves the views with null or false values.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
    }

    /**
     * Passes the owner on to the included binding so both observe LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        multiSelectedPicture.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field at a local id reports a change. Ids 0 to 3 are the included
     * binding, dataSharing, isSubmitActivated and detailedSheet, matching the slots given to
     * updateLiveDataRegistration. A true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMultiSelectedPicture((com.priletro.user_content.databinding.MultiPictureSelectedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataSharing((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitActivated((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailedSheet((androidx.lifecycle.LiveData<com.priletro.domain.resources.models.DetailedSheetInformationModule>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; any single-property id returns false and is
     * ignored. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeMultiSelectedPicture(com.priletro.user_content.databinding.MultiPictureSelectedBinding MultiSelectedPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSharing(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDataSharing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitActivated(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSubmitActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailedSheet(androidx.lifecycle.LiveData<com.priletro.domain.resources.models.DetailedSheetInformationModule> ViewModelDetailedSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving during this pass sets
     * fresh bits for the next one instead of being lost. Values are read first and then written to
     * views, each step guarded by the mask of bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDataSharingGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDataSharing = null;
        java.lang.String viewModelDetailedSheetValueProImage = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSubmitActivated = null;
        androidx.lifecycle.LiveData<com.priletro.domain.resources.models.DetailedSheetInformationModule> viewModelDetailedSheet = null;
        com.priletro.domain.resources.models.DetailedSheetInformationModule viewModelDetailedSheetValue = null;
        java.lang.Boolean viewModelIsSubmitActivatedGetValue = null;
        java.lang.String viewModelDetailedSheetValueProName = null;
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        boolean viewModelIsSubmitActivatedGetValueJavaLangBooleanFalse = false;
        boolean viewModelDataSharingGetValueJavaLangBooleanFalse = false;

        // 0x5e is 0x40|0x10|0x8|0x4|0x2, so the reads are skipped when only bit 0x1, the included
        // binding, changed.
        if ((dirtyFlags & 0x5eL) != 0) {

            // 0x58 covers full invalidation, a new view model or a detailedSheet change. With
            // dirty bits 0x8 alone, 0x8 & 0x58 is nonzero but 0x8 & 0x52 and 0x8 & 0x54 are zero,
            // so only the sheet is re-read.
            if ((dirtyFlags & 0x58L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detailedSheet
                            viewModelDetailedSheet = viewModel.getDetailedSheet();
                        }
                // Moves observation in slot 3 to the current detailedSheet LiveData; with no view
                // model, null is passed and nothing is observed in that slot.
                updateLiveDataRegistration(3, viewModelDetailedSheet);


                if (viewModelDetailedSheet != null) {
                    // read viewModel.detailedSheet.getValue()
                    viewModelDetailedSheetValue = viewModelDetailedSheet.getValue();
                }


                // A null sheet value leaves proName and proImage null, and they are passed on as
                // null to the text and image setters below.
                if (viewModelDetailedSheetValue != null) {
                    // read viewModel.detailedSheet.getValue().proName
                    viewModelDetailedSheetValueProName = viewModelDetailedSheetValue.getProName();
                    // read viewModel.detailedSheet.getValue().proImage
                    viewModelDetailedSheetValueProImage = viewModelDetailedSheetValue.getProImage();
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataSharing
                        viewModelDataSharing = viewModel.getDataSharing();
                    }
                // Same registration pattern for dataSharing in slot 1.
                updateLiveDataRegistration(1, viewModelDataSharing);


                // A missing LiveData or a null value ends as false after safeUnbox, so the switch
                // shows unchecked.
                if (viewModelDataSharing != null) {
                    // read viewModel.dataSharing.getValue()
                    viewModelDataSharingGetValue = viewModelDataSharing.getValue();
                }


                    // read viewModel.dataSharing.getValue() ? false
                    viewModelDataSharingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSharingGetValue);
            }
            if ((dirtyFlags & 0x54L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isSubmitActivated
                        viewModelIsSubmitActivated = viewModel.isSubmitActivated();
                    }
                // Same pattern for isSubmitActivated in slot 2; a null value becomes false and
                // disables both submit buttons.
                updateLiveDataRegistration(2, viewModelIsSubmitActivated);


                if (viewModelIsSubmitActivated != null) {
                    // read viewModel.isSubmitActivated.getValue()
                    viewModelIsSubmitActivatedGetValue = viewModelIsSubmitActivated.getValue();
                }


                    // read viewModel.isSubmitActivated.getValue() ? false
                    viewModelIsSubmitActivatedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitActivatedGetValue);
            }
        }


        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and fixed view settings are applied only under 0x40, meaning the first
            // pass or after invalidateAll, because their inputs never change. The plain checked
            // listener is null, so only the inverse listener watches the switch.
            com.priletro.user_content.scenes.reviews.utils.FormBindingAdapters.consentPersonalData(this.cgu, mCallback11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dataSharing, (android.widget.CompoundButton.OnCheckedChangeListener)null, dataSharingandroidCheckedAttrChanged);
            this.materialButton2.setOnClickListener(mCallback12);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            com.priletro.user_content.scenes.reviews.utils.FormBindingAdapters.setBusinessCenterText(this.mboundView12, mCallback15);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.hideKeyboard(this.mboundView3, true);
            this.myInstitute.setOnClickListener(mCallback14);
            this.submit.setOnClickListener(mCallback13);
            this.submitHeader.setOnClickListener(mCallback10);
            // The navigation icon runs mCallback9, whose Function0 id 1 leads to
            // viewModel.close().
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mCallback9);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dataSharing, viewModelDataSharingGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.denom, viewModelDetailedSheetValueProName);
            com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt.setImageFromUrl(this.proImage, viewModelDetailedSheetValueProImage, null);
        }
        // Hands the view model to the included binding whenever 0x40 or 0x10 is set; that binding
        // reads its own files LiveData from it.
        if ((dirtyFlags & 0x50L) != 0) {

            this.multiSelectedPicture.setViewModel(viewModel);
        }
        // One value drives both submit buttons, so they are always enabled or disabled together.
        if ((dirtyFlags & 0x54L) != 0) {

            this.submit.setEnabled(viewModelIsSubmitActivatedGetValueJavaLangBooleanFalse);
            this.submitHeader.setEnabled(viewModelIsSubmitActivatedGetValueJavaLangBooleanFalse);
        }
        // Runs the included binding's pending work in this same pass, after its view model was set
        // above.
        executeBindingsOn(multiSelectedPicture);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick1(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Span callbacks arrive here. Id 7, the business-centre text, calls
        // onBusinessCenterClicked, and id 3, the cgu consent text, calls onCguClicked. Nothing
        // happens when no view model is set or the id matches neither case.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {









            switch(sourceId) {
                case 7: {
                    // viewModel.onBusinessCenterClicked()
                    viewModel.onBusinessCenterClicked();
                    break;
                }
                case 3: {
                    // viewModel.onCguClicked()
                    viewModel.onCguClicked();
                    break;
                }
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Click callbacks arrive here. Ids 5 and 2 (submit and submitHeader) both call
        // submitPicture(true), id 6 (myInstitute) calls onBusinessCenterClicked, and id 4
        // (materialButton2) calls onPersonalDataCLicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                case 5: {
                    // viewModel.submitPicture(true)
                    viewModel.submitPicture(true);
                    break;
                }
                case 2: {
                    // viewModel.submitPicture(true)
                    viewModel.submitPicture(true);
                    break;
                }
                case 6: {
                    // viewModel.onBusinessCenterClicked()
                    viewModel.onBusinessCenterClicked();
                    break;
                }
                case 4: {
                    // viewModel.onPersonalDataCLicked()
                    viewModel.onPersonalDataCLicked();
                    break;
                }
            }
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the toolbar's Function0, id 1, reaches this method, so sourceId is not checked. It
        // returns null in every case.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.close()
            viewModel.close();
        }
        return null;
    }

}
