/*
 * Connects a SearchAmbiguityViewModel to a layout made of a LinearLayout root, a MaterialTextView
 * and a RecyclerView. The view model's description and items LiveData are observed in slots 0 and
 * 1, and a change in either sets its own dirty bit. A new view model sets bit 0x4, and
 * invalidateAll sets 0x8. executeBindings clears the bits under the lock, re-reads and
 * re-registers only the LiveData whose masks match, then pushes the description into the text view
 * and the list through AmbiguityBindingAdapters. A click listener built in the constructor is
 * attached only on the initial bind and passes the clicked value to the view model's
 * onItemClicked.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;

public class SearchAmbiguityViewBindingImpl extends SearchAmbiguityViewBinding implements com.priletro.presentation.generated.callback.ItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    private final com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.ItemClickListener mCallback49;

    public SearchAmbiguityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root at index 0, the text view at 1 and the RecyclerView at 2, which
        // goes to the superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchAmbiguityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots used by updateLiveDataRegistration: slot 0 for
        // description, slot 1 for items.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.responseListRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.priletro.presentation.generated.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: both masks 0xd and 0xe contain it, so description and items
                // are re-read and the listener is attached.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe, so a new view model re-reads both LiveData but leaves the
            // click listener alone, because 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<android.text.Spannable> ViewModelDescription, int fieldId) {
        // Only a BR._all change marks the field dirty; returning true makes the base class request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityUiModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.MutableLiveData<android.text.Spannable> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityUiModel>> viewModelItems = null;
        // Read once into a local, so this pass uses one view model even if setViewModel runs at
        // the same time.
        com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel viewModel = mViewModel;
        android.text.Spannable viewModelDescriptionGetValue = null;
        java.util.List<com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityUiModel> viewModelItemsGetValue = null;

        // 0xf is the union of all four bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is description 0x1 plus view model 0x4 plus initial bind 0x8; a description
            // change gives 0x1, and 0x1 & 0xd = 1, so only the text is redone while the list is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Runs even when the LiveData is null, replacing whatever slot 0 observed
                    // before, so the old view model's LiveData no longer drives this binding.
                    updateLiveDataRegistration(0, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            // 0xe is items 0x2 plus 0x4 plus 0x8; an items change (0x2) gives 0x2 & 0xd = 0, so
            // the text is untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Slot 1 is re-registered on every matching pass, so a view model swap moves
                    // observation to the new items LiveData.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is written only when a fresh value was
        // read; a null view model or a null value writes null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null list is passed through unchanged; listAmbiguityItems decides what the
            // RecyclerView shows for it.
            com.priletro.presentation.scenes.localmap.ambiguity.AmbiguityBindingAdapters.listAmbiguityItems(this.responseListRecycler, viewModelItemsGetValue);
        }
        // Only the initial-bind bit selects this, because mCallback49 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.onItemClick(this.responseListRecycler, mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick1234567(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
