/*
 * Binds the multi_picture_selected layout, a RecyclerView inside a LinearLayout, to a
 * SendPictureViewModel. It observes the view model's files LiveData. Whenever the list, the view
 * model or the whole binding changes, it passes the current list and three listeners to
 * ReviewsDataBinding.filterSuggestions on the RecyclerView. The listeners are callback objects
 * tagged with ids 1 to 3 that route add, edit and picture clicks back to the view model through
 * the _internalCallback methods. mDirtyFlags records pending work: 0x1 files changed, 0x2 view
 * model replaced, 0x4 full invalidation.
 */
package com.priletro.user_content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_content.BR;

@SuppressWarnings("unchecked")
public class MultiPictureSelectedBindingImpl extends MultiPictureSelectedBinding implements com.priletro.user_content.generated.callback.AddPictureClickListener.Listener, com.priletro.user_content.generated.callback.EditClickListener.Listener, com.priletro.user_content.generated.callback.PictureClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings fills a 2-slot array holding the
        // LinearLayout and the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener Callbacks

    @Nullable
    private final com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.AddPictureClickListener mCallback27;

    @Nullable
    private final com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.EditClickListener mCallback28;

    @Nullable
    private final com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.PictureClickListener mCallback29;


    public MultiPictureSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MultiPictureSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the files LiveData, in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.priletro.user_content.generated.callback.AddPictureClickListener(this, 1);
        // Source ids are 1 for add, 2 for edit and 3 for picture. Each Listener method below
        // serves one kind of click, so none switches on the id.
        mCallback28 = new com.priletro.user_content.generated.callback.EditClickListener(this, 2);
        mCallback29 = new com.priletro.user_content.generated.callback.PictureClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which the 0x7 mask in executeBindings covers, then schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; there is no included binding to ask.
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
     * Only variable id 28 is accepted and routed to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 so the next pass fetches files from the new view model and moves the LiveData
     * registration to it. A null model leads to a null list being passed on.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Local id 0 is the files LiveData registered in executeBindings; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFiles((androidx.lifecycle.MediatorLiveData<java.util.List<com.priletro.user_content.models.Picture>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark bit 0x1.
     */
    private boolean onChangeViewModelFiles(androidx.lifecycle.MediatorLiveData<java.util.List<com.priletro.user_content.models.Picture>> ViewModelFiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then re-reads files and calls
     * filterSuggestions once if any of 0x1, 0x2 or 0x4 was set. For example, a files change alone
     * gives 0x1 & 0x7 = 0x1, which runs both blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.priletro.user_content.models.Picture> viewModelFilesValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.priletro.user_content.models.Picture>> viewModelFiles = null;
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.files
                    viewModelFiles = viewModel.getFiles();
                }
            // Moves observation in slot 0 to the current files LiveData, or to none when the view
            // model is null, so later list changes reach onChangeViewModelFiles.
            updateLiveDataRegistration(0, viewModelFiles);


            if (viewModelFiles != null) {
                // read viewModel.files.getValue()
                viewModelFilesValue = viewModelFiles.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here when the view model, its LiveData or its value is null.
            // The same three listener instances are passed on every pass.
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.filterSuggestions(this.mboundView1, viewModelFilesValue, mCallback27, mCallback29, mCallback28);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick1234(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Add-file clicks (id 1) call onAddFileClicked and are ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onAddFileClicked()
            viewModel.onAddFileClicked();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick12345(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Edit clicks (id 2) pass their int argument to onEditClicked, only when a view model is
        // set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onEditClicked(callbackArg_0)
            viewModel.onEditClicked(callbackArg_0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick123(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Picture clicks (id 3) pass their int argument to onFileClicked, only when a view model
        // is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onFileClicked(callbackArg_0)
            viewModel.onFileClicked(callbackArg_0);
        }
    }

}
