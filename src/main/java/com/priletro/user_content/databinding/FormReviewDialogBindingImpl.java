/*
 * Concrete binding that keeps the review form in step with LeaveReviewViewModel in both
 * directions. Setting the view model, or a change in any of its six observed LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads and re-registers only the sources whose bits are set, and pushes their values
 * into the views. Edits by the user flow the other way through three InverseBindingListener
 * fields, which write the date, rating and review text into the matching MediatorLiveData. Toolbar
 * navigation and the two buttons reach the view model through two dispatch methods keyed by a
 * source id.
 */
package com.priletro.user_content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priletro.user_content.R;
import com.priletro.user_content.generated.callback.Function0;
import com.priletro.user_content.generated.callback.OnClickListener;
import com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel;

/**
 * Implements both listener interfaces so the Function0 and OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackInvoke and _internalCallbackOnClick, passing
 * their source id.
 */
public class FormReviewDialogBindingImpl extends FormReviewDialogBinding implements Function0.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CoordinatorLayout from slot 0. No public field exposes it; it is used only for the
     * top system-window inset adapter.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The button in slot 10. Its clicks go to mCallback32, which calls onPersonalDataCLicked.
     */
    @NonNull
    private final MaterialButton mboundView10;
    /**
     * The ConstraintLayout in slot 2, which gets the hideKeyboard adapter during first-time setup.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * The review text field in slot 8, bound two-way to viewModel.getReview().
     */
    @NonNull
    private final TextInputEditText mboundView8;
    // callbacks
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback30;
    /**
     * Source id 3 routes this listener's clicks to onPersonalDataCLicked.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    /**
     * Source id 2 routes this listener's clicks to submitReview(true).
     */
    @Nullable
    private final View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private InverseBindingListener experienceDateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the date field's text changes and pushes that text into
        // viewModel.getExperienceDate(). While the binding observes that LiveData, the new value
        // comes back through bit 0x1 into bindEditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.experienceDate.getValue()
            //         is viewModel.experienceDate.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(experienceDate);
            // localize variables for thread safety
            // viewModel
            LeaveReviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.experienceDate
            MediatorLiveData<String> viewModelExperienceDate = null;
            // viewModel.experienceDate != null
            boolean viewModelExperienceDateJavaLangObjectNull = false;


            // Both null checks are needed: before a view model is set, or when the model returns a
            // null LiveData, the edit is dropped rather than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelExperienceDate = viewModel.getExperienceDate();

                viewModelExperienceDateJavaLangObjectNull = (viewModelExperienceDate) != (null);
                if (viewModelExperienceDateJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. Text-change callbacks are
                    // delivered there, so this call meets that rule.
                    viewModelExperienceDate.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener globalRatingandroidRatingAttrChanged = new InverseBindingListener() {
        // Runs when the rating bar changes. It reads the current rating and stores it in
        // viewModel.getGlobalRating(); for example, a rating of 3.5 is stored as Float 3.5.
        @Override
        public void onChange() {
            // Inverse of viewModel.getGlobalRating().getValue()
            //         is viewModel.getGlobalRating().setValue((java.lang.Float) callbackArg_0)
            float callbackArg_0 = globalRating.getRating();
            // localize variables for thread safety
            // viewModel
            LeaveReviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGlobalRating()
            MediatorLiveData<Float> viewModelGetGlobalRating = null;
            // viewModel.getGlobalRating() != null
            boolean viewModelGetGlobalRatingJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetGlobalRating = viewModel.getGlobalRating();

                viewModelGetGlobalRatingJavaLangObjectNull = (viewModelGetGlobalRating) != (null);
                if (viewModelGetGlobalRatingJavaLangObjectNull) {




                    // The primitive float is boxed into a Float because the LiveData holds Float
                    // values.
                    viewModelGetGlobalRating.setValue(((Float) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // The same pattern as the date listener, but for the review field mboundView8 and
        // viewModel.getReview(). Any text change is written back as a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.review.getValue()
            //         is viewModel.review.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            LeaveReviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.review
            MediatorLiveData<String> viewModelReview = null;
            // viewModel.review != null
            boolean viewModelReviewJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReview = viewModel.getReview();

                viewModelReviewJavaLangObjectNull = (viewModelReview) != (null);
                if (viewModelReviewJavaLangObjectNull) {




                    viewModelReview.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Holds one bit per pending update: 0x1 experienceDate, 0x2 review, 0x4 metaData, 0x8
     * globalRating, 0x10 isSubmitActivated, 0x20 detailedSheet, 0x40 the view model itself, and
     * 0x80 one-time setup. It starts at -1 with all bits set, so a binding counts as pending
     * before invalidateAll runs. Later reads and writes all happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout includes no other layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 18 follow slots 0 to 10. Those first slots belong to the views that
        // mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.activation_image, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.experience_title, 15);
        sViewsWithIds.put(R.id.pro_banner, 16);
        sViewsWithIds.put(R.id.guidline, 17);
        sViewsWithIds.put(R.id.feedback, 18);
    }

    public FormReviewDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 19 slots, one more than the highest
        // index 18. The private constructor then takes views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FormReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one for each LiveData registered in executeBindings
        // under ids 0 to 5. Views go to the super constructor by slot; for example, slot 3 is the
        // date EditText and slot 7 is the rating bar.
        super(bindingComponent, root, 6
                , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        // Removes the tags that only served to locate these views, so the views carry no leftover
        // binding tag.
        this.denom.setTag(null);
        this.experienceDate.setTag(null);
        this.globalRating.setTag(null);
        this.materialTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.proImage.setTag(null);
        this.submit.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new Function0(this, 1);
        // The dispatch methods switch on these source ids: 1 closes, 2 submits and 3 opens
        // personal data.
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        // Called last so that the first executeBindings sees bit 0x80 and attaches every listener
        // and adapter.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in. Every mask tested in executeBindings
     * (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80 and 0xff) includes 0x80, so this one bit rebinds
     * everything, including one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own dirty bits, because the layout includes no child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by numeric id. Id 21 is the same id setViewModel reports through
     * notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. With id
     * 21, an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40, which every source mask shares, so the next pass re-reads and re-registers
     * all six LiveData from the new model. With null, each registration is dropped and the views
     * get null text, a 0 rating and a disabled submit button. One-time setup is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the id given to
     * updateLiveDataRegistration, so 0 is experienceDate, 2 is metaData and 5 is detailedSheet.
     * Returning true makes ViewDataBinding schedule a rebind; an unknown id returns false and
     * nothing changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExperienceDate((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelReview((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelMetaData((androidx.lifecycle.LiveData<com.priletro.domain.resources.models.LeaveReviewModule>) object, fieldId);
            case 3:
                return onChangeViewModelGlobalRating((androidx.lifecycle.MediatorLiveData<java.lang.Float>) object, fieldId);
            case 4:
                return onChangeViewModelIsSubmitActivated((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelDetailedSheet((androidx.lifecycle.LiveData<com.priletro.domain.resources.models.DetailedSheetMainInfoModule>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives with fieldId 0, meaning the whole value changed; only then is the
     * bit set and true returned.
     */
    private boolean onChangeViewModelExperienceDate(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelExperienceDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReview(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelReview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMetaData(androidx.lifecycle.LiveData<com.priletro.domain.resources.models.LeaveReviewModule> ViewModelMetaData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGlobalRating(androidx.lifecycle.MediatorLiveData<java.lang.Float> ViewModelGlobalRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitActivated(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSubmitActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailedSheet(androidx.lifecycle.LiveData<com.priletro.domain.resources.models.DetailedSheetMainInfoModule> ViewModelDetailedSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a change that arrives during this
     * pass sets fresh bits and causes another pass instead of being lost. For example, after only
     * a rating change the flags are 0x8. Then 0x8 & 0xff and 0x8 & 0xc8 are nonzero, every other
     * mask gives zero, and only the rating is re-read and passed to setRating.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExperienceDateGetValue = null;
        java.lang.String viewModelReviewGetValue = null;
        java.lang.String viewModelMetaDataGetValue = null;
        com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailedSheetGetValueProName = null;
        float viewModelGlobalRatingGetValue = 0.0f;
        androidx.lifecycle.MediatorLiveData<java.lang.Float> viewModelGlobalRating = null;
        java.lang.String viewModelDetailedSheetGetValueImageUrl = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSubmitActivated = null;
        com.priletro.domain.resources.models.DetailedSheetMainInfoModule viewModelDetailedSheetGetValue = null;
        com.priletro.domain.resources.models.LeaveReviewModule viewModelMetaData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelExperienceDate = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelReview = null;
        java.lang.Float viewModelGlobalRatingGetValueJavaLangObject = null;
        androidx.lifecycle.LiveData<com.priletro.domain.resources.models.LeaveReviewModule> viewModelMetaData1 = null;
        androidx.lifecycle.LiveData<com.priletro.domain.resources.models.DetailedSheetMainInfoModule> viewModelDetailedSheet = null;
        java.lang.Boolean viewModelIsSubmitActivatedGetValueJavaLangObject = null;
        boolean viewModelIsSubmitActivatedGetValue = false;

        // 0xff covers every bit, so the read phase is skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines first-run 0x80, view model 0x40 and experienceDate 0x1. Any of these
            // means the date LiveData must be fetched again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.experienceDate
                        viewModelExperienceDate = viewModel.getExperienceDate();
                    }
                    // Moves the id-0 observer to the current LiveData, or drops it when that
                    // LiveData is null. A later change then reaches onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelExperienceDate);


                    if (viewModelExperienceDate != null) {
                        // read viewModel.experienceDate.getValue()
                        viewModelExperienceDateGetValue = viewModelExperienceDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.review
                        viewModelReview = viewModel.getReview();
                    }
                    updateLiveDataRegistration(1, viewModelReview);


                    if (viewModelReview != null) {
                        // read viewModel.review.getValue()
                        viewModelReviewGetValue = viewModelReview.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.metaData
                        viewModelMetaData1 = viewModel.getMetaData();
                    }
                    updateLiveDataRegistration(2, viewModelMetaData1);


                    if (viewModelMetaData1 != null) {
                        // read viewModel.metaData.getValue()
                        viewModelMetaData = viewModelMetaData1.getValue();
                    }


                    // When the LiveData is empty, the label stays null and the text view receives
                    // null.
                    if (viewModelMetaData != null) {
                        // read viewModel.metaData.getValue().label
                        viewModelMetaDataGetValue = viewModelMetaData.getLabel();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.globalRating
                        viewModelGlobalRating = viewModel.getGlobalRating();
                    }
                    updateLiveDataRegistration(3, viewModelGlobalRating);


                    // A null rating becomes 0.0f through safeUnbox, so an empty LiveData shows a
                    // rating of 0.
                    if (viewModelGlobalRating != null) {
                        // read viewModel.globalRating.getValue()
                        viewModelGlobalRatingGetValueJavaLangObject = viewModelGlobalRating.getValue();
                    }


                    // read viewModel.globalRating.getValue() == null ? 0.0f : viewModel.globalRating.getValue()
                    viewModelGlobalRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGlobalRatingGetValueJavaLangObject);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitActivated
                        viewModelIsSubmitActivated = viewModel.isSubmitActivated();
                    }
                    updateLiveDataRegistration(4, viewModelIsSubmitActivated);


                    // A null Boolean becomes false through safeUnbox, so the submit button stays
                    // disabled until the LiveData holds true.
                    if (viewModelIsSubmitActivated != null) {
                        // read viewModel.isSubmitActivated.getValue()
                        viewModelIsSubmitActivatedGetValueJavaLangObject = viewModelIsSubmitActivated.getValue();
                    }


                    // read viewModel.isSubmitActivated.getValue() == null ? false : viewModel.isSubmitActivated.getValue()
                    viewModelIsSubmitActivatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitActivatedGetValueJavaLangObject);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailedSheet
                        viewModelDetailedSheet = viewModel.getDetailedSheet();
                    }
                    updateLiveDataRegistration(5, viewModelDetailedSheet);


                    if (viewModelDetailedSheet != null) {
                        // read viewModel.detailedSheet.getValue()
                        viewModelDetailedSheetGetValue = viewModelDetailedSheet.getValue();
                    }


                    // The name and the image URL come from the same value; if that value is null,
                    // both stay null.
                    if (viewModelDetailedSheetGetValue != null) {
                        // read viewModel.detailedSheet.getValue().proName
                        viewModelDetailedSheetGetValueProName = viewModelDetailedSheetGetValue.getProName();
                        // read viewModel.detailedSheet.getValue().imageUrl
                        viewModelDetailedSheetGetValueImageUrl = viewModelDetailedSheetGetValue.getImageUrl();
                    }
            }
        }
        // Writes start here, after all reads, and each view is touched only when its own mask
        // matches.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.denom, viewModelDetailedSheetGetValueProName);
            com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt.setImageFromUrl(this.proImage, viewModelDetailedSheetGetValueImageUrl, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.experienceDate, viewModelExperienceDateGetValue);
        }
        // Bit 0x80 is set only by the initial -1 and by invalidateAll. So the date picker, text
        // watchers, rating listener, inset, keyboard adapters and click listeners are attached on
        // the first pass, not again on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.transformIntoDatePicker(this.experienceDate, true);
            // The inverse listener goes in the last argument, so any text change in the date field
            // reaches experienceDateandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.experienceDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, experienceDateandroidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.globalRating, (androidx.databinding.adapters.RatingBarBindingAdapter.OnRatingChanged)null, globalRatingandroidRatingAttrChanged);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            // Wires slot 10's button to callback id 3; submit below is wired to id 2.
            this.mboundView10.setOnClickListener(mCallback32);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.hideKeyboard(this.mboundView2, true);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.showKeyboard(this.mboundView8, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.submit.setOnClickListener(mCallback31);
            // The toolbar's navigation icon invokes Function0 id 1, which reaches
            // _internalCallbackInvoke and closes the view model.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mCallback30);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setRating changes the bar only when the value differs. This stops the two-way loop
            // with globalRatingandroidRatingAttrChanged from repeating.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.globalRating, viewModelGlobalRatingGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView, viewModelMetaDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.mboundView8, viewModelReviewGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Enables submit only when isSubmitActivated holds true.
            this.submit.setEnabled(viewModelIsSubmitActivatedGetValue);
        }
    }
    // callback impl #1
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel viewModel = mViewModel;



        // sourceId is not checked because only one Function0, with id 1, is created. Without a
        // view model, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
        return null;
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 2 and 3 are handled. Any other id, and any click while no view model is set,
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitReview(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPersonalDataCLicked();
                }
                break;
            }
        }
    }
}
