/*
 * Binds the city search screen's views to a CitySearchViewModel. Six LiveData slots (loading, text
 * focus, query, autocomplete list, and error visibility, which is registered twice) drive
 * visibility, keyboard state and list contents. Text edits flow back into the query, and four
 * click callbacks forward to view model methods. Each change sets a bit in mDirtyFlags under a
 * lock; requestRebind later runs executeBindings, which takes and clears the bits and updates only
 * the views whose masks intersect them. Listener wiring runs only when invalidateAll's 0x80 bit is
 * set, which the constructor does once.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

/**
 * Implements the four callback listener interfaces so that each wrapper built in the constructor
 * calls back into this instance. The wrapper passes its source id, and each interface has exactly
 * one wrapper.
 */
public class SearchCityViewBindingImpl extends SearchCityViewBinding implements com.priletro.presentation.generated.callback.CityUiModelAutoCompleteClickListener.Listener, com.priletro.presentation.generated.callback.Function0.Listener, com.priletro.presentation.generated.callback.OnClickListener.Listener, com.priletro.presentation.generated.callback.OnIconCLick.Listener {

    /**
     * Null because the layout has no included bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to fixed slots 11 to 15 of the bindings array, so mapBindings can place
        // these views by id. The constructor later casts them out of those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.searchContainer, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.errorTitle, 14);
        sViewsWithIds.put(R.id.errorSubTitle, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final com.priletro.presentation.scenes.locality.CityUiModelAutoCompleteClickListener mAutoCompleteClickCallback;
    @Nullable
    private final kotlin.jvm.functions.Function0 mNavigationIconCallback;
    @Nullable
    private final android.view.View.OnClickListener mGeoLocateCallback;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.OnIconCLick mEndIconCallback;
    // Inverse Binding Event Handlers

    private InverseBindingListener whereFieldTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of whereFieldText and writes the new text into
        // viewModel.query. This is the reverse half of the two-way text binding. If the view model
        // or its query is null, the edit is dropped.
        @Override
        public void onChange() {
            // viewModel is com.priletro.presentation.scenes.locality.CitySearchViewModel
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(whereFieldText);
            // viewModel
            com.priletro.presentation.scenes.locality.CitySearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelQuery = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelQuery = viewModel.getQuery();

                if (viewModelQuery != null) {
                    // read viewModel.query.set(callbackArg_0)
                    viewModelQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public SearchCityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold views indexed 0 to 15; indices 11 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchCityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the
        // ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.view.View) bindings[13]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                );
        // Clears the tags that mapBindings used to locate each bound view.
        this.appCompatImageView.setTag(null);
        this.autoCompleteList.setTag(null);
        this.cityUseGPSAction.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.whereField.setTag(null);
        this.whereFieldText.setTag(null);
        setRootTag(root);
        // listeners
        mAutoCompleteClickCallback = new com.priletro.presentation.generated.callback.CityUiModelAutoCompleteClickListener(this, 4);
        // Source ids 1 to 4 identify the wrappers. The stub methods below ignore them, since no
        // interface has more than one wrapper.
        mNavigationIconCallback = new com.priletro.presentation.generated.callback.Function0(this, 1);
        mGeoLocateCallback = new com.priletro.presentation.generated.callback.OnClickListener(this, 3);
        mEndIconCallback = new com.priletro.presentation.generated.callback.OnIconCLick(this, 2);
        // Sets only 0x80, which is included in every mask checked in executeBindings, so the first
        // pass both wires listeners and binds all model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 already implies every other binding, so
                // earlier bits are redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so the dirty bits alone decide whether a rebind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is left unset and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.locality.CitySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.locality.CitySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every model-driven mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe4), so a
            // new view model re-reads and re-registers every LiveData. The one-time listener
            // wiring under 0x80 is not repeated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTextFocused((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelQuery((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoCompletion((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.locality.CityUiModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsErrorVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsErrorVisible1((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks slot 0 dirty; any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextFocused(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsTextFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoCompletion(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.locality.CityUiModel>> ViewModelAutoCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible1(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsErrorVisible1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 5 is the second registration of isErrorVisible. Its bit 0x20 belongs to
                    // mask 0xe4, so a change recomputes the query-dependent visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsTextFocused1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsErrorVisible2 = null;
        java.lang.Boolean viewModelIsErrorVisible1 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsTextFocused = null;
        boolean viewModelQueryIsEmpty = false;
        java.lang.String viewModelQueryGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsErrorVisible = null;
        boolean viewModelIsErrorVisibleOrViewModelAutoComplete = false;
        com.priletro.presentation.scenes.locality.CitySearchViewModel viewModel = mViewModel;
        java.util.List<com.priletro.presentation.scenes.locality.CityUiModel> viewModelAutoCompletion1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.locality.CityUiModel>> viewModelAutoCompletion = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelQuery = null;
        java.lang.Boolean viewModelIsErrorVisible3 = false;
        java.lang.Boolean viewModelLoading1 = false;

        // 0xff covers bits 0x1 through 0x80; when none is set, all reads are skipped and only
        // derived bits could matter.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is loading (0x1), view model (0x40) or full refresh (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Rebinds slot 0 to the current loading LiveData; passing null when there is no
                // view model drops the old observer.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoading1 = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                viewModelLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading1);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.isTextFocused
                    viewModelIsTextFocused = null;
                if (viewModel != null) {
                    viewModelIsTextFocused = viewModel.isTextFocused();
                }
                updateLiveDataRegistration(1, viewModelIsTextFocused);


                if (viewModelIsTextFocused != null) {
                    // read viewModel.isTextFocused.value
                    viewModelIsTextFocused1 = viewModelIsTextFocused.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTextFocused.value)
                viewModelIsTextFocused1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTextFocused1);
            }
            // Mask 0xe4 adds 0x20, so a change on the second error registration also re-reads the
            // query.
            if ((dirtyFlags & 0xe4L) != 0) {

                    // read viewModel.query
                    viewModelQuery = null;
                if (viewModel != null) {
                    viewModelQuery = viewModel.getQuery();
                }
                updateLiveDataRegistration(2, viewModelQuery);


                if (viewModelQuery != null) {
                    // read viewModel.query.value
                    viewModelQueryGet = viewModelQuery.getValue();
                }


                // A null query value leaves viewModelQueryIsEmpty false, so it is treated like
                // non-empty text.
                if (viewModelQueryGet != null) {
                    // read viewModel.query.value.empty
                    viewModelQueryIsEmpty = viewModelQueryGet.isEmpty();
                }
                if((dirtyFlags & 0xe4L) != 0) {
                    // Derived bits choose the later branch: for an empty query, 0x200 is set,
                    // while for a query such as "Par", 0x100 is set. With 0x100, the second
                    // isErrorVisible read below runs.
                    if(viewModelQueryIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.autoCompletion
                    viewModelAutoCompletion = null;
                if (viewModel != null) {
                    viewModelAutoCompletion = viewModel.getAutoCompletion();
                }
                updateLiveDataRegistration(3, viewModelAutoCompletion);


                if (viewModelAutoCompletion != null) {
                    // read viewModel.autoCompletion.value
                    viewModelAutoCompletion1 = viewModelAutoCompletion.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.isErrorVisible
                    viewModelIsErrorVisible = null;
                if (viewModel != null) {
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                }
                updateLiveDataRegistration(4, viewModelIsErrorVisible);


                if (viewModelIsErrorVisible != null) {
                    // read viewModel.isErrorVisible.value
                    viewModelIsErrorVisible1 = viewModelIsErrorVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorVisible.value)
                viewModelIsErrorVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisible1);
            }
        }

        // Only when the query is non-empty is isErrorVisible read into slot 5. With an empty
        // query, slot 5 keeps its previous registration and viewModelIsErrorVisible3 stays false.
        if ((dirtyFlags & 0x100L) != 0) {



                    // read viewModel.isErrorVisible
                    viewModelIsErrorVisible2 = null;
                if (viewModel != null) {
                    viewModelIsErrorVisible2 = viewModel.isErrorVisible();
                }
                updateLiveDataRegistration(5, viewModelIsErrorVisible2);


                if (viewModelIsErrorVisible2 != null) {
                    // read viewModel.isErrorVisible.value
                    viewModelIsErrorVisible3 = viewModelIsErrorVisible2.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorVisible.value)
                viewModelIsErrorVisible3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisible3);
        }
        // An empty query gives true, while a query of "Par" with an error value of false gives
        // false. safeUnbox turns a null value into false.
        if ((dirtyFlags & 0xe4L) != 0) {

                // read viewModel.query.value.empty ? true : viewModel.isErrorVisible.value
                viewModelIsErrorVisibleOrViewModelAutoComplete = ((viewModelQueryIsEmpty) ? (true) : (viewModelIsErrorVisible3));

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.query.value.empty ? true : viewModel.isErrorVisible.value)
                viewModelIsErrorVisibleOrViewModelAutoComplete = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisibleOrViewModelAutoComplete);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.appCompatImageView, viewModelIsErrorVisibleOrViewModelAutoComplete);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView8, viewModelIsErrorVisibleOrViewModelAutoComplete);
        }
        // Only invalidateAll sets 0x80, so this runs on the constructor's pass and on any later
        // invalidateAll, but not on setViewModel.
        if ((dirtyFlags & 0x80L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.hideKeyboard(this.autoCompleteList, true);
            this.cityUseGPSAction.setOnClickListener(mGeoLocateCallback);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.hideKeyboard(this.mboundView2, true);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.toolbar, mNavigationIconCallback);
            // Installs the inverse listener that pushes edited text into viewModel.query; the
            // other watcher callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.whereFieldText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, whereFieldTextandroidTextAttrChanged);
        }
        // Mask 0xc4 lacks 0x20, so these query-driven bindings ignore changes on the second error
        // registration.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.autoCompleteList, viewModelQueryIsEmpty);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.setIconListeners(this.whereField, mEndIconCallback, viewModelQueryIsEmpty);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.whereFieldText, viewModelQueryGet);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.setOnOkInSoftKeyboardListener(this.whereFieldText, viewModelQueryIsEmpty, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The list value may be null when there is no view model or no LiveData value yet.
            com.priletro.presentation.scenes.locality.LocalityBindingAdapters.cityAutoCompletion(this.autoCompleteList, viewModelAutoCompletion1, mAutoCompleteClickCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.errorMessage, viewModelIsErrorVisible1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.progressBar, viewModelLoading1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The focus value comes through safeUnbox, so a missing value passes false.
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.showKeyboard(this.whereFieldText, viewModelIsTextFocused1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick123(int sourceId , com.priletro.presentation.scenes.locality.CityUiModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.presentation.scenes.locality.CitySearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local and null-checked; clicks before setViewModel,
        // or after it is cleared, do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0);
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.presentation.scenes.locality.CitySearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The toolbar navigation callback reaches backClicked only when a view model is set, and
        // returns null either way.
        if (viewModelJavaLangObjectNull) {




            viewModel.backClicked();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.presentation.scenes.locality.CitySearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onGeoLocateClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick1234(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.priletro.presentation.scenes.locality.CitySearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.endIconClicked();
        }
    }
}
