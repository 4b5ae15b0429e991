/*
 * Concrete phone dialog binding: maps the layout's views into an 11-slot array, installs click
 * handlers, and copies PhoneNumberViewModel.number into text and visibility. A two-bit mask drives
 * executeBindings. Bit 0x1, set by setViewModel, refreshes the values. Bit 0x2, set by
 * invalidateAll, also installs the listeners. Clicks pass through OnClickListener and OnSpanCLick
 * objects that call back with a source id: 1, 3 or 4 into _internalCallbackOnClick, and 2 into
 * _internalCallbackOnClick12. Those methods read mViewModel at click time and do nothing when the
 * model, its number or the lambda is null.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

/**
 * Implements both listener interfaces so that each of the four callback objects created in the
 * constructor can route its event back here, identified by its source id.
 */
public class PhoneDialogViewBindingImpl extends PhoneDialogViewBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener, com.priletro.presentation.generated.callback.OnSpanCLick.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array slots 8, 9 and 10 go to cardView, guideline2 and opposeMarketingDirectIcon, which
        // have ids but no bound expressions. Slots 0 to 7 come from the tagged views that the
        // layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.opposeMarketingDirectIcon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final com.priletro.presentation.utils.OnSpanCLick mCallback11;

    public PhoneDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 11 views. The private constructor then casts them
        // by slot, for example slot 7 to cancelAction and slot 1 to phoneNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhoneDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The layout tags are cleared once the views are mapped, so they no longer hold binding
        // markers.
        this.cancelAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opposeMarketingDirect.setTag(null);
        this.opposeMarketingDirectLayout.setTag(null);
        this.opposeMarketingDirectNumber.setTag(null);
        this.phoneNumber.setTag(null);
        this.positive.setTag(null);
        this.tariffLinkTitle.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.priletro.presentation.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.priletro.presentation.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.priletro.presentation.generated.callback.OnSpanCLick(this, 2);
        // Sets flag 0x2, so the first executeBindings installs the listeners and fills every view
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the value branch tests 0x3, so 0x2 alone
                // refreshes both the listeners and the values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag is set, whether from the model setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set before the first pass still lets the
            // listeners be installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock. A setViewModel call during this pass
            // sets a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxOpposeMarketingDirect = false;
        java.lang.String viewModelNumberPhoneNumber = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxNumberSurcharged = false;
        com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel viewModel = mViewModel;
        boolean viewModelNumberOpposeMarketingDirect = false;
        com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel.PhoneNumberUiModel viewModelNumber = null;
        boolean viewModelNumberSurcharged = false;

        // Example: after only setViewModel, dirtyFlags is 0x1. Then 0x1 & 0x3 is nonzero, so the
        // values are read, while 0x1 & 0x2 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.number
                viewModelNumber = viewModel != null ? viewModel.getNumber() : null;


                // When the model or its number is null, the defaults stay false and null. The
                // visibility adapter then gets false and phoneNumber gets null text.
                if (viewModelNumber != null) {
                    // read viewModel.number.opposeMarketingDirect
                    viewModelNumberOpposeMarketingDirect = viewModelNumber.getOpposeMarketingDirect();
                    // read viewModel.number.phoneNumber
                    viewModelNumberPhoneNumber = viewModelNumber.getPhoneNumber();
                    // read viewModel.number.surcharged
                    viewModelNumberSurcharged = viewModelNumber.isSurcharged();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.number.opposeMarketingDirect)
                androidXDatabindingViewDataBindingSafeUnboxOpposeMarketingDirect = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOpposeMarketingDirect);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.number.surcharged)
                androidXDatabindingViewDataBindingSafeUnboxNumberSurcharged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberSurcharged);
        }
        // Listeners are installed only on flag 0x2. They read mViewModel when clicked, so a new
        // model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelAction.setOnClickListener(mCallback13);
            this.phoneNumber.setOnClickListener(mCallback10);
            this.positive.setOnClickListener(mCallback12);
            // Hands the span callback, source id 2, to the adapter that sets up the tariff title.
            com.priletro.presentation.scenes.phonenumber.PhoneNumberBindingAdaptersKt.phoneNumberTarif(this.tariffLinkTitle, mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single opposeMarketingDirect flag controls the visibility of three views: the
            // text, its layout and the number icon.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.opposeMarketingDirect, androidXDatabindingViewDataBindingSafeUnboxOpposeMarketingDirect);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.opposeMarketingDirectLayout, androidXDatabindingViewDataBindingSafeUnboxOpposeMarketingDirect);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.opposeMarketingDirectNumber, androidXDatabindingViewDataBindingSafeUnboxOpposeMarketingDirect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewModelNumberPhoneNumber);
            // The tariff link's visibility follows the surcharged flag of the number.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.tariffLinkTitle, androidXDatabindingViewDataBindingSafeUnboxNumberSurcharged);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.number.onPhoneNumberClicked != null
        boolean viewModelNumberOnPhoneNumberClickedJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.number != null
        boolean viewModelNumberJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel viewModel = mViewModel;
        // viewModel.number
        com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel.PhoneNumberUiModel viewModelNumber = null;
        // viewModel.number.onPhoneNumberClicked
        kotlin.jvm.functions.Function0 viewModelNumberOnPhoneNumberClicked = null;



        // Both id 3 (positive) and id 1 (phoneNumber) invoke number.onPhoneNumberClicked. Id 4
        // (cancelAction) calls hide() on the model.
        switch(sourceId) {
            case 3: {
                // Each level is null-checked, so a click before a model or number exists is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelNumber = viewModel.getNumber();
                    viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                    if (viewModelNumberJavaLangObjectNull) {

                        viewModelNumberOnPhoneNumberClicked = viewModelNumber.getOnPhoneNumberClicked();
                        viewModelNumberOnPhoneNumberClickedJavaLangObjectNull = (viewModelNumberOnPhoneNumberClicked) != (null);
                        if (viewModelNumberOnPhoneNumberClickedJavaLangObjectNull) {

                            // callback executes
                            viewModelNumberOnPhoneNumberClicked.invoke();
                        }
                    }
                }
                break;
            }
            case 4: {
                // Only the model must be non-null here, since hide() needs no number.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // callback executes
                    viewModel.hide();
                }
                break;
            }
            // Same path as id 3: a tap on the phone number text acts like the positive button.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelNumber = viewModel.getNumber();
                    viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                    if (viewModelNumberJavaLangObjectNull) {

                        viewModelNumberOnPhoneNumberClicked = viewModelNumber.getOnPhoneNumberClicked();
                        viewModelNumberOnPhoneNumberClickedJavaLangObjectNull = (viewModelNumberOnPhoneNumberClicked) != (null);
                        if (viewModelNumberOnPhoneNumberClickedJavaLangObjectNull) {

                            // callback executes
                            viewModelNumberOnPhoneNumberClicked.invoke();
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Only one span listener exists, so sourceId is not examined and the call always means the
     * tariff link, id 2.
     */
    @Override
    public final void _internalCallbackOnClick12(int sourceId) {
        // localize variables for thread safety
        // viewModel.number.onTariffClicked != null
        boolean viewModelNumberOnTariffClickedJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.number != null
        boolean viewModelNumberJavaLangObjectNull = false;
        // viewModel.number
        com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel.PhoneNumberUiModel viewModelNumber = null;
        // viewModel.number.onTariffClicked
        kotlin.jvm.functions.Function0 viewModelNumberOnTariffClicked = null;
        // viewModel
        com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel viewModel = mViewModel;



        // Same null chain as the click handler: model, then number, then the onTariffClicked
        // lambda. Any null skips the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelNumber = viewModel.getNumber();
            viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
            if (viewModelNumberJavaLangObjectNull) {

                viewModelNumberOnTariffClicked = viewModelNumber.getOnTariffClicked();
                viewModelNumberOnTariffClickedJavaLangObjectNull = (viewModelNumberOnTariffClicked) != (null);
                if (viewModelNumberOnTariffClickedJavaLangObjectNull) {

                    // callback executes
                    viewModelNumberOnTariffClicked.invoke();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
