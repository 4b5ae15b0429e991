package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class MiniReviewViewBindingImpl extends MiniReviewViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageStar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MiniReviewViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MiniReviewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoAverageRating.setTag(null);
        this.infoRatingCount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.ui.views.review.MiniReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.presentation.ui.views.review.MiniReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewData((androidx.lifecycle.MutableLiveData<com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewData(androidx.lifecycle.MutableLiveData<com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData> ViewModelReviewData, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.ui.views.review.MiniReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData> viewModelReviewData = null;
        com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData viewModelReviewDataGetValue = null;
        java.lang.String viewModelReviewDataReviewsAverage = null;
        int viewModelReviewDataReviewsCount = 0;
        java.lang.String stringValueOfViewModelReviewDataReviewsCount = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reviewData
                    viewModelReviewData = viewModel.getReviewData();
                }
                updateLiveDataRegistration(0, viewModelReviewData);


                if (viewModelReviewData != null) {
                    // read viewModel.reviewData.getValue()
                    viewModelReviewDataGetValue = viewModelReviewData.getValue();
                }


                if (viewModelReviewDataGetValue != null) {
                    // read viewModel.reviewData.getValue().reviewsAverage
                    viewModelReviewDataReviewsAverage = viewModelReviewDataGetValue.getReviewsAverage();
                    // read viewModel.reviewData.getValue().reviewsCount
                    viewModelReviewDataReviewsCount = viewModelReviewDataGetValue.getReviewsCount();
                }


                // read String.valueOf(viewModel.reviewData.getValue().reviewsCount)
                stringValueOfViewModelReviewDataReviewsCount = java.lang.String.valueOf(viewModelReviewDataReviewsCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAverageRating, viewModelReviewDataReviewsAverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoRatingCount, stringValueOfViewModelReviewDataReviewsCount);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
