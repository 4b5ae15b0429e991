/*
 * Binds a ConfirmationViewModel to the contributive_confirmation screen. It picks the toolbar
 * title and body texts from the model's origin, shows one of two buttons according to the model's
 * state, and routes button and navigation-icon taps back to the model. Changes arrive as three
 * dirty bits in mDirtyFlags: 0x1 when the observed stateMessage LiveData emits, 0x2 when
 * setViewModel runs, and 0x4 on invalidateAll. requestRebind later leads to executeBindings, which
 * snapshots and clears the bits under the lock, then reruns only the adapter calls whose mask
 * matches. The tap handlers read mViewModel at tap time, so a model swapped in later is the one
 * used.
 */
package com.priletro.user_content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_content.R;

/**
 * Implements both listener interfaces so the click and Function0 wrappers built in the constructor
 * can call back into this binding.
 */
public class ContributiveConfirmationBindingImpl extends ContributiveConfirmationBinding implements com.priletro.user_content.generated.callback.OnClickListener.Listener, com.priletro.user_content.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 hold views that only need ids; slots 0 to 6 are the views touched by
        // expressions or listeners, giving ten slots in all.
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.appCompatImageView, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton secondButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener openMailClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0 navigationIconCallback;

    public ContributiveConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContributiveConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed values: the stateMessage LiveData registered as local field
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears each located view's marker tag; the toolbar's is cleared below, reading the field
        // the superclass stored.
        this.materialTextView.setTag(null);
        this.materialTextView3.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.firstButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.firstButton.setTag(null);
        this.secondButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.secondButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.closeClickListener = new com.priletro.user_content.generated.callback.OnClickListener(this, 2);
        this.openMailClickListener = new com.priletro.user_content.generated.callback.OnClickListener(this, 3);
        this.navigationIconCallback = new com.priletro.user_content.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 means a full rebind. It is the only bit that triggers the setup of insets and
            // listeners, and it falls inside both the 0x6 and 0x7 masks, so every adapter runs.
            mDirtyFlags = 0x4L;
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
        // 28 is the viewModel id. Other ids return false so a caller can tell the variable was not
        // taken, and an object that is not a ConfirmationViewModel passed with 28 fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 28: id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread origin, state and stateMessage, and
            // move the LiveData registration to the new model's stateMessage.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners on this binding that viewModel changed, then
        // schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed value; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateMessage((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateMessage(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelStateMessage, int fieldId) {
        // 0: the whole observed value changed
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
            // Snapshot and clear happen together under the lock, so a change arriving during the
            // rest of the method sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelStateMessageGet = null;
        com.priletro.domain.resources.models.ContributiveType viewModelOrigin = null;
        int viewModelStateMessageValueUnboxed = 0;
        int viewModelState = 0;
        java.lang.Integer viewModelStateMessageValue = null;
        boolean viewModelStateEqFirstItem1 = false;
        boolean viewModelStateEqSecondItem1 = false;
        com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel viewModel = mViewModel;

        // Any of the three bits rereads origin and stateMessage, because the message text depends
        // on both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.origin
                    viewModelOrigin = viewModel.getOrigin();
                    // read viewModel.stateMessage
                    viewModelStateMessageGet = viewModel.getStateMessage();
                }


                // Registers the LiveData as local field 0, replacing any earlier one; with no
                // model it registers null, which stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelStateMessageGet);


                if (viewModelStateMessageGet != null) {
                    // read viewModel.stateMessage.getValue()
                    viewModelStateMessageValue = viewModelStateMessageGet.getValue();
                }


                // safeUnbox turns a null value, or a missing LiveData, into 0 before it reaches
                // confirmationMessage.
                viewModelStateMessageValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateMessageValue);
            // state is read only for a new model or a full rebind. A bare stateMessage emission
            // (0x1) leaves viewModelState at 0, but the 0x6 block below is then skipped, so the
            // buttons keep their visibility.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }


                    // read viewModel.state == 1
                    viewModelStateEqFirstItem1 = (viewModelState) == (1);
                    // read viewModel.state == 2
                    viewModelStateEqSecondItem1 = (viewModelState) == (2);
            }
        }
        // Example: with state 1, isVisible gets true for firstButton and false for secondButton;
        // with 2 it is the reverse; any other value gives false to both. origin sets the toolbar
        // title and top text here as well.
        if ((dirtyFlags & 0x6L) != 0) {

            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.titleMessage(this.materialTextView, viewModelOrigin);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.firstButton, viewModelStateEqFirstItem1);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.secondButton, viewModelStateEqSecondItem1);
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.confirmationTitle(this.toolbar, viewModelOrigin);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so a new stateMessage value (dirty 0x1) updates only this text,
            // using the origin reread above.
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.confirmationMessage(this.materialTextView3, viewModelStateMessageValueUnboxed, viewModelOrigin);
        }
        // Only a full rebind reaches this block, so insets and listeners are applied after
        // construction or invalidateAll, not on every model or message change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.rootLayout, true);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.contentLayout, true);
            this.firstButton.setOnClickListener(closeClickListener);
            this.secondButton.setOnClickListener(openMailClickListener);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, this.navigationIconCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 comes from firstButton's listener and 3 from secondButton's.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read at tap time; if no model is set, the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 3: {
                // viewModel
                com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMailApp();
                }
                break;
            }
        }
    }
    /**
     * Serves only the navigation-icon callback built with id 1, so sourceId is not checked; it
     * closes the model the same way firstButton does.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.close();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
