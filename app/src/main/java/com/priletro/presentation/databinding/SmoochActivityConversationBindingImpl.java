/*
 * Binds a ConversationViewModel to the conversation activity layout. The toolbar title follows the
 * view model's conversation LiveData, and the toolbar's navigation icon calls
 * onNavigationBackClick. Setting the view model or invalidating sets a dirty bit and requests a
 * rebind. executeBindings then reads the LiveData, registers it in observer slot 0 and passes its
 * current value to the title adapter. When that LiveData reports a change, onFieldChange sets bit
 * 0x1 so the next pass refreshes the title. The navigation listener is created once and attached
 * only on a full invalidate.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.generated.callback.Function0;

public class SmoochActivityConversationBindingImpl extends SmoochActivityConversationBinding implements Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression are found by id and stored at these
        // indices of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.smooch_activity_fragment_container, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback75;

    public SmoochActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the toolbar found by tag, 2 appBarLayout and 3 the container
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmoochActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.priletro.presentation.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the navigation listener, so it marks a full
                // invalidate.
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
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.messaging.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.messaging.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Schedules binding for a later frame, so consecutive changes are bound in one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, which is what makes this
                // cast hold.
                return onChangeViewModelConversation((androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.messaging.conversation.Conversation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConversation(androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.messaging.conversation.Conversation> ViewModelConversation, int fieldId) {
        // BR._all is the id reported for a LiveData change; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding a rebind is needed.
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
        com.priletro.presentation.scenes.messaging.conversation.ConversationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.messaging.conversation.Conversation> viewModelConversation = null;
        com.priletro.presentation.scenes.messaging.conversation.Conversation viewModelConversationValue = null;

        // Mask 0x7 covers a changed conversation, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.conversation
                    viewModelConversation = viewModel.getConversation();
                }
                // Called even with null, which drops the observer on the previous view model's
                // LiveData, so an old conversation no longer marks the title dirty.
                updateLiveDataRegistration(0, viewModelConversation);


                if (viewModelConversation != null) {
                    // read viewModel.conversation.getValue()
                    viewModelConversationValue = viewModelConversation.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or an empty LiveData passes a null conversation to the adapter.
            com.priletro.presentation.scenes.messaging.MessagingBindingAdapters.conversationTitle(this.toolbar, viewModelConversationValue);
        }
        // Only on a full invalidate, because the callback reads mViewModel when invoked, so a new
        // view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, (kotlin.jvm.functions.Function0)mCallback75);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        com.priletro.presentation.scenes.messaging.conversation.ConversationViewModel viewModel = mViewModel;
        // With no view model bound, a navigation click does nothing.
        if (viewModel != null) {
            viewModel.onNavigationBackClick();
        }
        return null;
    }
    // dirty flags: 0x1L viewModel.conversation, 0x2L viewModel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
