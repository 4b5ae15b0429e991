/*
 * Binds the reviews screen's views to a ReviewsViewModel through androidx data binding.
 * setViewModel and the LiveData observers registered in executeBindings only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the model
 * values whose bits are set, and pushes them into the views. Click, span, item and navigation
 * events come back through the four _internalCallback methods, which look up mViewModel when the
 * event fires and forward it by source id. The constructor must map views and create the callback
 * objects before it calls invalidateAll, because that first full pass is what attaches those
 * callbacks.
 */
package com.priletro.user_content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_content.R;

/**
 * Implements all four listener interfaces so that this one binding receives every event from the
 * callback objects built in the constructor; the events are told apart only by the source id each
 * object was given.
 */
public class ReviewsViewBindingImpl extends ReviewsViewBinding implements com.priletro.user_content.generated.callback.OnClickListener.Listener, com.priletro.user_content.generated.callback.OnSpanCLick.Listener, com.priletro.user_content.generated.callback.ItemClickListener.Listener, com.priletro.user_content.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by a layout tag, each mapped to a slot in the
        // bindings array; they take slots 10 to 12, after the tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.ScrollTo, 11);
        sViewsWithIds.put(R.id.guidelineHeader, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Each callback is created once with a fixed source id and never replaced. Because the
     * dispatch methods read mViewModel only when fired, these objects stay valid when the view
     * model is swapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final com.priletro.presentation.utils.OnSpanCLick mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.ItemClickListener mCallback7;
    @Nullable
    private final com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.ItemClickListener mCallback5;
    @Nullable
    private final com.priletro.presentation.utils.OnSpanCLick mCallback3;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReviewsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array: tagged views go in slots 0 to 9 and the id-listed
        // views in 10 to 12, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReviewsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which onFieldChange switches
        // on and executeBindings registers.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.bottomSheet.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.moreInformationTextView.setTag(null);
        this.reviewsRecyclerView.setTag(null);
        this.seeMoreReviewsButton.setTag(null);
        this.sortRecyclerview.setTag(null);
        this.summary.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.priletro.user_content.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.priletro.user_content.generated.callback.OnSpanCLick(this, 4);
        mCallback2 = new com.priletro.user_content.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.priletro.user_content.generated.callback.ItemClickListener(this, 7);
        mCallback5 = new com.priletro.user_content.generated.callback.ItemClickListener(this, 5);
        mCallback3 = new com.priletro.user_content.generated.callback.OnSpanCLick(this, 3);
        mCallback1 = new com.priletro.user_content.generated.callback.Function0(this, 1);
        // Runs last so that the first executeBindings pass finds views and callbacks already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit. Every mask tested in executeBindings includes this bit,
                // so a full invalidation re-reads every value, and it is the only case that
                // attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules an executeBindings pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, counts
            // as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel; any other id returns false
        // and leaves the binding unchanged.
        if (28 == variableId) {
            setViewModel((com.priletro.user_content.scenes.reviews.ReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.user_content.scenes.reviews.ReviewsViewModel ViewModel) {
        // The field is assigned before the flag is raised so that the next pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask (0x60 through 0x70), so a new model re-reads all
            // LiveData and moves the observers to it. Listener wiring sits under 0x40 alone and is
            // not repeated.
            mDirtyFlags |= 0x20L;
        }
        // The binding is itself an Observable; this notifies anyone listening to it that property
        // 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings. An unknown id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProName((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSortingModeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReviews((androidx.lifecycle.LiveData<java.util.List<com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.priletro.domain.resources.exceptions.ReviewsException>) object, fieldId);
            case 4 :
                return onChangeViewModelHasNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProName(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelProName, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId is ignored. The four
        // handlers below follow the same rule for bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSortingModeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSortingModeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviews(androidx.lifecycle.LiveData<java.util.List<com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel>> ViewModelReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.priletro.domain.resources.exceptions.ReviewsException> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNext(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change that arrives during binding sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.user_content.scenes.reviews.ReviewsViewModel viewModel = mViewModel;
        android.text.Spanned viewModelProNameGetValue = null;
        java.util.List<com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel> viewModelReviewsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortingModeVisible = null;
        java.util.List viewModelItemsList = null;
        androidx.lifecycle.LiveData<com.priletro.domain.resources.exceptions.ReviewsException> viewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNext = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel>> viewModelReviews = null;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelProName = null;
        com.priletro.domain.resources.exceptions.ReviewsException viewModelErrorGetValue = null;
        boolean viewModelHasNextGetValueSafeUnbox = false;
        boolean viewModelIsSortingModeVisibleSafeUnbox = false;

        // 0x7f covers all seven bits. With none set there is nothing to read, and every write
        // block below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // itemsList is read directly rather than observed, so it is refreshed only on a new
            // model or a full invalidation, never by a LiveData change.
            if (((dirtyFlags & 0x60L) != 0) && viewModel != null) {
                // read viewModel.itemsList
                viewModelItemsList = viewModel.getItemsList();
            }
            // Example: when proName changes, onChangeViewModelProName sets 0x1. Here 0x1 & 0x61 is
            // non-zero, so proName is read and later set as the toolbar title, while 0x1 & 0x60 is
            // zero, so itemsList and the summary are skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.proName
                        viewModelProName = viewModel.getProName();
                    }
                    // Called even when the model is null: passing null drops the previous
                    // observer, so a replaced model no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelProName);


                    if (viewModelProName != null) {
                        // read viewModel.proName.getValue()
                        viewModelProNameGetValue = viewModelProName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSortingModeVisible
                        viewModelIsSortingModeVisible = viewModel.isSortingModeVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsSortingModeVisible);

                // safeUnbox turns a null Boolean into false, so a null model or an unset value
                // passes false to isVisible.
                if (viewModelIsSortingModeVisible != null) {
                    // read viewModel.isSortingModeVisible.getValue()
                    viewModelIsSortingModeVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortingModeVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reviews
                        viewModelReviews = viewModel.getReviews();
                    }
                    updateLiveDataRegistration(2, viewModelReviews);


                    // A null model or an unset LiveData leaves the list null, and that null is
                    // still passed on to listReviews.
                    if (viewModelReviews != null) {
                        // read viewModel.reviews.getValue()
                        viewModelReviewsGetValue = viewModelReviews.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(3, viewModelError);


                    // Likewise, snackMessage receives null when the model or its error value is
                    // null.
                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasNext
                        viewModelHasNext = viewModel.getHasNext();
                    }
                    updateLiveDataRegistration(4, viewModelHasNext);

                if (viewModelHasNext != null) {
                    // read viewModel.hasNext.getValue()
                    viewModelHasNextGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNext.getValue());
                }
            }
        }
        // In the write phase, each block uses the same mask as its read block above, so a view is
        // touched only when the value it shows was re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.bottomSheet, viewModelIsSortingModeVisibleSafeUnbox);
        }
        // Listener wiring runs only on full invalidation. The callback objects are final and look
        // up mViewModel when fired, so a new model does not need them attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.spannable(this.descriptionTextView, mCallback3);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.mboundView2.setOnClickListener(mCallback2);
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.spannableMoreInfo(this.moreInformationTextView, mCallback4);
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.onItemExpandClick(this.reviewsRecyclerView, mCallback5);
            this.seeMoreReviewsButton.setOnClickListener(mCallback6);
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.onSortListItemClick(this.sortRecyclerview, mCallback7);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.snackMessage(this.mboundView0, viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.listReviews(this.reviewsRecyclerView, viewModelReviewsGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.seeMoreReviewsButton, viewModelHasNextGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // summaryReviews receives the whole model, not a LiveData value, so it runs again only
            // on a new model or a full invalidation.
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.listSortedReviewsItem(this.sortRecyclerview, viewModelItemsList);
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.summaryReviews(this.summary, viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when the model or its proName value is null.
            this.toolbar.setTitle(viewModelProNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.priletro.user_content.scenes.reviews.ReviewsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the event fires, not when the listener was attached; with no
        // model set, the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Source 2 is the mboundView2 click and source 6 is the seeMoreReviewsButton click,
            // matching the listeners set in executeBindings.
            if(sourceId == 2) {
                // viewModel::toggleSortingMode()
                viewModel.toggleSortingMode();
            }
            else if(sourceId == 6) {
                // viewModel::loadNextPage()
                viewModel.loadNextPage();
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick1(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.user_content.scenes.reviews.ReviewsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 3 comes from the descriptionTextView span callback and source 4 from the
            // moreInformationTextView one.
            if (sourceId == 3) {
                // viewModel::onSpanKnowMoreClick()
                viewModel.onSpanKnowMoreClick();
            }
            else if (sourceId == 4) {
                // viewModel::onSpanCGClick()
                viewModel.onSpanCGClick();
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick12(int sourceId , int callbackArg_1) {
        // viewModel
        com.priletro.user_content.scenes.reviews.ReviewsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 5 comes from reviewsRecyclerView and source 7 from sortRecyclerview;
            // callbackArg_1 is passed through unchanged.
            if (sourceId == 5) {
                // viewModel::toggleExpansion(callbackArg_1)
                viewModel.toggleExpansion(callbackArg_1);
            }
            else if (sourceId == 7) {
                // viewModel::onItemClick(callbackArg_1)
                viewModel.onItemClick(callbackArg_1);
            }
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.user_content.scenes.reviews.ReviewsViewModel viewModel = mViewModel;



        // Only the toolbar navigation callback with source 1 uses this path, so sourceId is not
        // checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel::backClicked()
            viewModel.backClicked();
        }
        // Returns null whether or not a model was present to receive backClicked.
        return null;
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.proName
//   flag 1 (0x2L): viewModel.isSortingModeVisible
//   flag 2 (0x4L): viewModel.reviews
//   flag 3 (0x8L): viewModel.error
//   flag 4 (0x10L): viewModel.hasNext
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
// flag mapping end
