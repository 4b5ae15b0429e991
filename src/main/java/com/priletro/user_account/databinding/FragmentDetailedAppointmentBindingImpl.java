/*
 * Fills the detailed-appointment screen from a DetailedAppointmentViewModel and routes its buttons
 * and toolbar navigation back to it. Bit 0x1 tracks the observed item LiveData, 0x2 a new view
 * model and 0x4 a full rebind. Any of these makes executeBindings re-read the whole
 * DetailedAppointmentUiModel and push every field to the views, while only 0x4 wires the
 * listeners. Button taps arrive in _internalCallbackOnClick with ids 2 to 4 and the toolbar's
 * navigation callback in _internalCallbackInvoke; both read the view model at call time and do
 * nothing when it is null.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_account.R;

/**
 * Implements both listener interfaces: OnClickListener ids lead to _internalCallbackOnClick and
 * the Function0 leads to _internalCallbackInvoke.
 */
public class FragmentDetailedAppointmentBindingImpl extends FragmentDetailedAppointmentBinding implements com.priletro.user_account.generated.callback.OnClickListener.Listener, com.priletro.user_account.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 15 to 17 of the 18 are found by resource id; the remaining slots hold the other
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.mail_title, 16);
        sViewsWithIds.put(R.id.ctas, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The toolbar whose navigation icon receives the Function0 callback.
     */
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    /**
     * The button that opens the mail app through callback id 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Ids: mCallback22 is 1 (toolbar, close), mCallback23 is 2 (mail), mCallback24 is 3 (call) and
     * mCallback25 is 4 (route); the numbers in the names do not match the ids.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final kotlin.jvm.functions.Function0 mCallback22;

    public FragmentDetailedAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots; the indices read in the private constructor must fit this count and
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDetailedAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the item LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.priletro.presentation.ui.views.map.MapView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Clears the lookup tag on each bound view once it sits in the bindings array.
        this.activity.setTag(null);
        this.address.setTag(null);
        this.call.setTag(null);
        this.client.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.imageView.setTag(null);
        this.intervention.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.pro.setTag(null);
        this.proName.setTag(null);
        this.route.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.priletro.user_account.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.priletro.user_account.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.priletro.user_account.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.priletro.user_account.generated.callback.Function0(this, 1);
        // Marks everything dirty and schedules the first pass, which reads the item and wires the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone is enough because mask 0x7 includes it,
                // so the next pass both re-reads the item and runs the listener block under mask
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and forwarded to setViewModel; any other id returns
        // false.
        if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel ViewModel) {
        // Bit 0x2 falls inside mask 0x7 but not 0x4. A new model therefore refreshes all
        // item-driven views without rewiring listeners, which read mViewModel at tap time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 28 that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.priletro.user_account.account.scenes.models.DetailedAppointmentUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.priletro.user_account.account.scenes.models.DetailedAppointmentUiModel> ViewModelItem, int fieldId) {
        // fieldId 0 is a change of the LiveData value. Bit 0x1 then causes the same full refresh
        // as a new model, since mask 0x7 does not split the item's fields.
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
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets bits again
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false, and that is what the views receive when the model, the
        // item or its value is null.
        java.lang.String viewModelItemPictureViewModelItemGetValuePicture = null;
        java.lang.String viewModelItemPhoneViewModelItemGetValuePhone = null;
        java.lang.String viewModelItemGetValuePicture = null;
        com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressToString = null;
        com.priletro.user_account.account.scenes.models.DetailedAppointmentUiModel viewModelItemValue = null;
        java.lang.String viewModelItemIntervention = null;
        java.lang.String viewModelItemAppointmentDateViewModelItemGetValueAppointmentDate = null;
        com.priletro.domain.resources.models.Location viewModelItemLocation = null;
        boolean viewModelItemLocationViewModelItemGetValueLocationViewModelItemLocationLocationNull = false;
        java.lang.String viewModelItemNameProfessional = null;
        boolean viewModelItemGetValuePhoneViewModelItemGetValuePhoneNotNull = false;
        java.lang.String viewModelItemPerson = null;
        com.priletro.user_account.domain.models.Address viewModelItemAddress = null;
        androidx.lifecycle.LiveData<com.priletro.user_account.account.scenes.models.DetailedAppointmentUiModel> viewModelItem = null;
        java.lang.String viewModelItemProfessionalStructure = null;
        java.lang.String viewModelItemActivity = null;
        java.lang.String viewModelItemGetValueActivity = null;

        // Every defined bit is in 0x7, so any change re-reads the full item.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Moves the slot-0 observation to the current item LiveData, or drops it when
                // there is no model, so later values reach onChangeViewModelItem.
                updateLiveDataRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemValue = viewModelItem.getValue();
                }


                // Each property stays null when the LiveData holds no value. The checks below then
                // yield false for both phone != null and location != null, and a null address text
                // instead of calling toString.
                if (viewModelItemValue != null) {
                    // read viewModel.item.value.activity
                    viewModelItemActivity = viewModelItemValue.getActivity();
                    // read viewModel.item.value.intervention
                    viewModelItemIntervention = viewModelItemValue.getIntervention();
                    // read viewModel.item.value.phone
                    viewModelItemPhoneViewModelItemGetValuePhone = viewModelItemValue.getPhone();
                    // read viewModel.item.value.professionalStructure
                    viewModelItemProfessionalStructure = viewModelItemValue.getProfessionalStructure();
                    // read viewModel.item.value.appointmentDate
                    viewModelItemAppointmentDateViewModelItemGetValueAppointmentDate = viewModelItemValue.getAppointmentDate();
                    // read viewModel.item.value.picture
                    viewModelItemPictureViewModelItemGetValuePicture = viewModelItemValue.getPicture();
                    // read viewModel.item.value.nameProfessional
                    viewModelItemNameProfessional = viewModelItemValue.getNameProfessional();
                    // read viewModel.item.value.location
                    viewModelItemLocation = viewModelItemValue.getLocation();
                    // read viewModel.item.value.person
                    viewModelItemPerson = viewModelItemValue.getPerson();
                    // read viewModel.item.value.address
                    viewModelItemAddress = viewModelItemValue.getAddress();
                }


                // read viewModel.item.value.activity
                viewModelItemGetValueActivity = ((viewModelItemValue) != (null)) ? (viewModelItemActivity) : (null);
                // read viewModel.item.value.phone != null
                viewModelItemGetValuePhoneViewModelItemGetValuePhoneNotNull = (viewModelItemPhoneViewModelItemGetValuePhone) != (null);
                // read viewModel.item.value.picture
                viewModelItemGetValuePicture = ((viewModelItemValue) != (null)) ? (viewModelItemPictureViewModelItemGetValuePicture) : (null);
                // read viewModel.item.value.location != null
                viewModelItemLocationViewModelItemGetValueLocationViewModelItemLocationLocationNull = (viewModelItemLocation) != (null);
                // read viewModel.item.value.address.toString()
                viewModelAddressToString = ((viewModelItemAddress) != (null)) ? (viewModelItemAddress.toString()) : (null);
        }
        // Only a full rebind wires the three buttons, the toolbar navigation callback and the
        // top-inset adapter on the root.
        if ((dirtyFlags & 0x4L) != 0) {

            this.call.setOnClickListener(mCallback24);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            // The toolbar receives the Function0 rather than a click listener, and invoking it
            // ends in _internalCallbackInvoke.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.mboundView1, mCallback22);
            this.mboundView7.setOnClickListener(mCallback23);
            this.route.setOnClickListener(mCallback25);
        }
        // Visibility follows the null checks made above: the call button shows the phone text and
        // takes phone != null, while the image view, map and route button share location != null.
        // For example, a value with a location but no phone gives true for those three and false
        // for the call button.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activity, viewModelItemGetValueActivity);
            // The address text is address.toString(), or null when the value has no address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressToString);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.call, viewModelItemGetValuePhoneViewModelItemGetValuePhoneNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.call, viewModelItemPhoneViewModelItemGetValuePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.client, viewModelItemPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelItemAppointmentDateViewModelItemGetValueAppointmentDate);
            com.priletro.user_account.account.scenes.appointments.AppointmentsBindingAdapters.picture(this.image, viewModelItemGetValuePicture);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.imageView, viewModelItemLocationViewModelItemGetValueLocationViewModelItemLocationLocationNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervention, viewModelItemIntervention);
            // destination receives the location even when it is null, and the isVisible call that
            // follows receives the matching false flag.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.destination(this.mapView, viewModelItemLocation);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mapView, viewModelItemLocationViewModelItemGetValueLocationViewModelItemLocationLocationNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pro, viewModelItemProfessionalStructure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proName, viewModelItemNameProfessional);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.route, viewModelItemLocationViewModelItemGetValueLocationViewModelItemLocationLocationNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 2 to 4 are handled here; id 1 belongs to the Function0.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A mail tap with no view model bound is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMailApp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A call tap with no view model bound is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.call();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A route tap with no view model bound is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.route();
                }
                break;
            }
        }
    }
    /**
     * Handles only the toolbar's Function0, so sourceId is not checked.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.user_account.account.scenes.appointments.DetailedAppointmentViewModel viewModel = mViewModel;

        // With no view model bound, the navigation tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
        // Returns null as the Unit result whether or not close ran.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
