/*
 * Binds MessagingViewModel to the messaging screen. A setViewModel call, a LiveData change or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads the
 * view model's conversations list and its isEmptyVisible flag, registering LiveData observers in
 * local fields 0 and 1. It feeds the list and two click callbacks to MessagingBindingAdapters,
 * hides or shows the list and top bar, and passes the flag to the included empty-state binding.
 * That child is invalidated, gets the same lifecycle owner and is executed from here. Clicks on a
 * conversation or on the header are forwarded to the current view model if one is set.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class MessagingFragmentBindingImpl extends MessagingFragmentBinding implements com.priletro.presentation.generated.callback.ConversationClickListener.Listener, com.priletro.presentation.generated.callback.ConversationHeaderClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the six binding slots. The empty-state layout, included
        // under the root at index 0, fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"messaging_fragment_empty_view"},
            new int[] {4},
            new int[] {R.layout.messaging_fragment_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    // listeners
    @Nullable
    private final com.priletro.presentation.scenes.messaging.ConversationClickListener mCallback54;
    @Nullable
    private final com.priletro.presentation.scenes.messaging.ConversationHeaderClickListener mCallback53;

    public MessagingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the ConstraintLayout root, 1 the CoordinatorLayout, 2 the AppBarLayout, 3
        // the RecyclerView, 4 the empty binding and 5 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessagingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is the conversations LiveData, 1 the isEmptyVisible LiveData
        // and 2 the empty binding.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.priletro.presentation.databinding.MessagingFragmentEmptyViewBinding) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.conversations.setTag(null);
        // Links the included binding to this one as its container. Its pending work then runs from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.empty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.priletro.presentation.generated.callback.ConversationClickListener(this, 2);
        mCallback53 = new com.priletro.presentation.generated.callback.ConversationHeaderClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit. Every mask tested in executeBindings includes it, so
                // the first pass runs every block, including the one-time inset.
                mDirtyFlags = 0x10L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending for this binding.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.messaging.MessagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.messaging.MessagingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bind masks 0x19 and 0x1a both include 0x8, so a new view model re-reads both
            // LiveData values and moves the observers to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations only deliver updates once a lifecycle owner is set, so the
        // included binding gets the same owner.
        this.empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration or the contained-binding
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConversations((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.messaging.conversation.ConversationItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmpty((com.priletro.presentation.databinding.MessagingFragmentEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConversations(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.messaging.conversation.ConversationItem>> ViewModelConversations, int fieldId) {
        // LiveData changes arrive with BR._all. Example: a new conversations list sets 0x1, which
        // passes only the 0x19 test, so just the list is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.priletro.presentation.databinding.MessagingFragmentEmptyViewBinding Empty, int fieldId) {
        // No mask in executeBindings includes 0x4. Setting it only makes a pass pending, and that
        // pass still reaches executeBindingsOn(empty).
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyVisibleGetValue = null;
        com.priletro.presentation.scenes.messaging.MessagingViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyVisibleGetValueUnboxViewModelIsEmptyVisible = false;
        java.util.List<com.priletro.presentation.scenes.messaging.conversation.ConversationItem> viewModelConversationsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.messaging.conversation.ConversationItem>> viewModelConversations = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEmptyVisible = null;

        // 0x1b is the union of the conversations, isEmptyVisible, viewModel and full-bind bits, so
        // reading is skipped when nothing relevant changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 combines conversations (0x1), viewModel (0x8) and full bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.conversations
                        viewModelConversations = viewModel.getConversations();
                    }
                    // This is also called with null when there is no view model, so any earlier
                    // registration in slot 0 is dropped.
                    updateLiveDataRegistration(0, viewModelConversations);


                    if (viewModelConversations != null) {
                        // read viewModel.conversations.getValue()
                        viewModelConversationsGetValue = viewModelConversations.getValue();
                    }
            }
            // 0x1a combines isEmptyVisible (0x2), viewModel (0x8) and full bind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmptyVisible
                        viewModelIsEmptyVisible = viewModel.isEmptyVisible();
                    }
                    // As with slot 0, a null here drops the old isEmptyVisible registration.
                    updateLiveDataRegistration(1, viewModelIsEmptyVisible);


                    if (viewModelIsEmptyVisible != null) {
                        // read viewModel.isEmptyVisible.getValue()
                        viewModelIsEmptyVisibleGetValue = viewModelIsEmptyVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyVisible.getValue())
                    viewModelIsEmptyVisibleGetValueUnboxViewModelIsEmptyVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyVisibleGetValue);
            }
        }
        // This uses the same mask as the read block, so the values applied here were just
        // computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same unboxed flag hides both the list and the top bar. A missing or null value
            // unboxes to false, which leaves both shown.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.conversations, viewModelIsEmptyVisibleGetValueUnboxViewModelIsEmptyVisible);
            // The child receives the raw Boolean, which can be null, and not the unboxed value.
            this.empty.setIsEmpty(viewModelIsEmptyVisibleGetValue);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.topBar, viewModelIsEmptyVisibleGetValueUnboxViewModelIsEmptyVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null list is passed through as is. Both callbacks are the fixed instances created
            // in the constructor.
            com.priletro.presentation.scenes.messaging.MessagingBindingAdapters.conversations(this.conversations, viewModelConversationsGetValue, this.mCallback54, this.mCallback53);
        }
        // Only set by invalidateAll, so the top system-window inset is applied once and not on
        // data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView1, true);
        }
        // Runs after setIsEmpty, so the included layout applies the new value in this same pass.
        executeBindingsOn(empty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick12345678(int sourceId , com.priletro.presentation.scenes.messaging.conversation.ConversationItem callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.presentation.scenes.messaging.MessagingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens. A click before setViewModel is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The clicked item supplied by the ConversationClickListener is passed on unchanged.
            viewModel.onItemClick(callbackArg_0);
        }
    }
    /**
     * Handles header clicks from the callback with source id 1.
     */
    @Override
    public final void _internalCallbackOnClick123456789(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.presentation.scenes.messaging.MessagingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the header click is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onNotificationBannerClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.conversations
        flag 1 (0x2L): viewModel.isEmptyVisible
        flag 2 (0x4L): empty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
