/*
 * Binds a search form layout to a SearchViewModel. It maps the inflated views into fields,
 * observes the view model's LiveData and StateFlow sources, and pushes their current values into
 * the search button, the progress indicator, two autocompletion lists and three included
 * sub-bindings. Source changes and setters set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, re-reads only the sources whose bits are set, applies the
 * matching view updates and finally flushes the included bindings. User actions come back through
 * seven callback objects, each tagged with a source id, which route to the view model's handlers
 * and do nothing while no view model is set.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.scenes.localmap.search.SearchViewModel;

/**
 * The four Listener interfaces let each callback object made in the constructor hand its source id
 * and argument back to one of the _internalCallback methods at the end of this class.
 */
public class SearchFormViewBindingImpl extends SearchFormViewBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener, com.priletro.presentation.generated.callback.AutoCompletionClickListener.Listener, com.priletro.presentation.generated.callback.AutoCompletionDeleteListener.Listener, com.priletro.presentation.generated.callback.OnSearchKeyClicked.Listener {

    /**
     * Layouts included inside this one, keyed by the binding index of their parent view; 14 is the
     * size of the bindings array that mapBindings fills, matching the indexes 0 to 13 unpacked in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view at index 2 (cast to FrameLayout and stored as searchBar) holds search_bar_view,
        // whose binding lands at index 8.
        sIncludes.setIncludes(2, 
            new String[] {"search_bar_view"},
            new int[] {8},
            new int[] {com.priletro.presentation.R.layout.search_bar_view});
        // The view at index 4 (contentConstraintLayout) holds two included layouts, whose bindings
        // land at indexes 9 and 10 in the same order as the names.
        sIncludes.setIncludes(4, 
            new String[] {"no_reversed_directory_result_found_view", "new_no_result_found_autocompletion"},
            new int[] {9, 10},
            new int[] {com.priletro.presentation.R.layout.no_reversed_directory_result_found_view,
                com.priletro.presentation.R.layout.new_no_result_found_autocompletion});
        // Views that carry an id but no binding expression; mapBindings places them at indexes 11,
        // 12 and 13 so the constructor can hand them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priletro.presentation.R.id.toolbar, 11);
        sViewsWithIds.put(com.priletro.presentation.R.id.search_bar_divider, 12);
        sViewsWithIds.put(com.priletro.presentation.R.id.barrier, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private OnLastItemFocusedListenerImpl mViewModelFocusWhereComPriletroPresentationScenesLocalityOnLastItemFocusedListener;
    /**
     * Each callback pairs this object with a fixed source id, one instance per listener site, so a
     * shared routing method can tell, for example, the what list's item click (id 3) from the
     * where list's (id 5).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.AutoCompletionClickListener mCallback11;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.AutoCompletionDeleteListener mCallback12;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked mCallback13;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.AutoCompletionClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.AutoCompletionDeleteListener mCallback16;

    /**
     * mapBindings walks the root view tree and returns a 14-slot array of located views and
     * included bindings, which the private constructor then unpacks by index.
     */
    public SearchFormViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must agree with the tables above: 8, 9 and 10 hold included bindings, 11
     * to 13 the id-only views, and 0 the root CoordinatorLayout; a mismatched index fails with a
     * ClassCastException at inflation.
     */
    private SearchFormViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.priletro.presentation.databinding.NewNoResultFoundAutocompletionBinding) bindings[10]
            , (com.priletro.presentation.databinding.NoReversedDirectoryResultFoundViewBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (com.priletro.presentation.databinding.SearchBarViewBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Views found through their tags have the tag cleared once mapped, and setRootTag stores
        // this binding on the root view so it can be retrieved from that view later.
        this.constraintLayout.setTag(null);
        this.contentConstraintLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three included bindings are attached as children before any binding pass, and
        // invalidateAll, hasPendingBindings and setLifecycleOwner below all forward to them.
        setContainedBinding(this.newNoAutocompletionItemFound);
        setContainedBinding(this.noItemFound);
        this.searchBar.setTag(null);
        setContainedBinding(this.searchBarView);
        this.searchButton.setTag(null);
        this.searchProgress.setTag(null);
        this.whatAutoCompletion.setTag(null);
        this.whereAutoCompletion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.priletro.presentation.generated.callback.OnClickListener(this, 7);
        // Source ids are 1 for the search bar's search key, 2 for the search button, 3 and 4 for
        // item click and delete on the what list, 5 and 6 for the same on the where list, and 7
        // (mCallback10 above) for the no-autocompletion view's root; these numbers must match the
        // switch cases in the callback methods.
        mCallback11 = new com.priletro.presentation.generated.callback.AutoCompletionClickListener(this, 3);
        mCallback12 = new com.priletro.presentation.generated.callback.AutoCompletionDeleteListener(this, 4);
        mCallback13 = new com.priletro.presentation.generated.callback.OnSearchKeyClicked(this, 1);
        mCallback14 = new com.priletro.presentation.generated.callback.AutoCompletionClickListener(this, 5);
        mCallback15 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.priletro.presentation.generated.callback.AutoCompletionDeleteListener(this, 6);
        // This runs last so every field and callback exists before the first pass; it also
        // replaces the all-ones initial value of mDirtyFlags with the single setup bit.
        invalidateAll();
    }

    /**
     * Bit 16 (0x10000) is part of every mask tested in executeBindings, so setting it makes the
     * next pass re-read every source and also run the once-only block that attaches click
     * listeners. The included bindings keep their own flags, so they are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any other pending bits; the view model's sources are
                // still re-read because 0x10000 appears in every read mask, and the included
                // bindings are refreshed through their own invalidateAll.
                mDirtyFlags = 0x10000L;
        }
        searchBarView.invalidateAll();
        noItemFound.invalidateAll();
        newNoAutocompletionItemFound.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included one has uncleared bits; the own flags
     * are read under the same lock that executeBindings uses when it clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBarView.hasPendingBindings()) {
            return true;
        }
        if (noItemFound.hasPendingBindings()) {
            return true;
        }
        if (newNoAutocompletionItemFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids, handling searchHint and viewModel. It returns false for any
     * other id so the caller can tell that this layout has no such variable. An object of the
     * wrong type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchHint == variableId) {
            setSearchHint((com.priletro.presentation.scenes.localmap.search.SearchHint) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.localmap.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value; unlike setViewModel it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setSearchHint(@Nullable com.priletro.presentation.scenes.localmap.search.SearchHint SearchHint) {
        this.mSearchHint = SearchHint;
    }

    /**
     * Bit 15 (0x8000) is in every 0x18xxx mask, so a new view model makes the next pass re-read
     * all of its sources, move each observer registration to the new objects and pass the model to
     * the included bindings.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.localmap.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged informs anything observing this binding of the variable change,
        // and requestRebind schedules executeBindings rather than running it now, so several
        // setter calls in a row cost one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The same owner is passed to the included bindings so the LiveData they observe follows the
     * same lifecycle as this binding's sources.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBarView.setLifecycleOwner(lifecycleOwner);
        noItemFound.setLifecycleOwner(lifecycleOwner);
        newNoAutocompletionItemFound.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source changes. localFieldId is the slot it was registered under: 0
     * to 12 for the view model's sources (3 and 8 aside), plus 3, 8 and 13 for the included
     * bindings. A true result means a bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchActivated((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutocompleteListVisible((androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.localmap.search.AutocompleteType>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchHint((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.search.SearchHint>) object, fieldId);
            case 3 :
                return onChangeNewNoAutocompletionItemFound((com.priletro.presentation.databinding.NewNoResultFoundAutocompletionBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAutoCompletionWhere((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelNoResultReversedVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSuggestionHint((androidx.lifecycle.MediatorLiveData<android.text.Spanned>) object, fieldId);
            case 7 :
                return onChangeViewModelSearchActionHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSearchBarView((com.priletro.presentation.databinding.SearchBarViewBinding) object, fieldId);
            case 9 :
                return onChangeViewModelAutoCompletionWhat((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel>>) object, fieldId);
            case 10 :
                return onChangeViewModelNoResultReversed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSearchLoadingVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorType((androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.localmap.search.SearchErrorType>) object, fieldId);
            case 13 :
                return onChangeNoItemFound((com.priletro.presentation.databinding.NoReversedDirectoryResultFoundViewBinding) object, fieldId);
        }
        // Any slot without a case, such as 14, reports no change, so no rebind follows from it.
        return false;
    }
    /**
     * Each handler sets the bit matching its slot only when fieldId is BR._all, meaning the whole
     * observed value changed; any other fieldId returns false and leaves the flags untouched. For
     * example, isSearchActivated emitting sets 0x1, and the next pass re-runs only the blocks
     * whose mask contains 0x1.
     */
    private boolean onChangeViewModelIsSearchActivated(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSearchActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutocompleteListVisible(androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.localmap.search.AutocompleteType> ViewModelIsAutocompleteListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchHint(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.search.SearchHint> ViewModelSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An included binding's change sets bit 3, which no mask in executeBindings tests; the pass it
     * triggers reaches that binding only through the nested executeBindingsOn at the end.
     */
    private boolean onChangeNewNoAutocompletionItemFound(com.priletro.presentation.databinding.NewNoResultFoundAutocompletionBinding NewNoAutocompletionItemFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoCompletionWhere(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel>> ViewModelAutoCompletionWhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultReversedVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoResultReversedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionHint(androidx.lifecycle.MediatorLiveData<android.text.Spanned> ViewModelSuggestionHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchActionHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchActionHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for slot 3: bit 8 leads only to the nested pass on searchBarView.
     */
    private boolean onChangeSearchBarView(com.priletro.presentation.databinding.SearchBarViewBinding SearchBarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoCompletionWhat(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel>> ViewModelAutoCompletionWhat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultReversed(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoResultReversed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source is a StateFlow registered through updateStateFlowRegistration instead of
     * updateLiveDataRegistration, but its change is reported through the same slot numbering and
     * marks its bit the same way.
     */
    private boolean onChangeViewModelIsSearchLoadingVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSearchLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.localmap.search.SearchErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 likewise leads only to the nested pass on noItemFound.
     */
    private boolean onChangeNoItemFound(com.priletro.presentation.databinding.NoReversedDirectoryResultFoundViewBinding NoItemFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty group, it reads the view model's source,
     * re-registers the observer and computes the value. Then, under the same masks, it applies
     * each value to its views. The null and false defaults below are what the views receive when
     * the view model or a source is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while this pass runs sets
        // fresh bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSearchActivatedValue = null;
        boolean safeUnboxViewModelIsSearchActivatedValue = false;
        com.priletro.presentation.scenes.localmap.search.SearchErrorType viewModelErrorTypeValue = null;
        com.priletro.presentation.scenes.localmap.search.SearchHint viewModelSearchHintValue = null;
        android.text.Spanned viewModelSuggestionHintValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSearchActivated = null;
        androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.localmap.search.AutocompleteType> viewModelIsAutocompleteListVisible = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel>> viewModelAutoCompletionWhere = null;
        java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel> viewModelAutoCompletionWhereValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSearchLoadingVisible = null;
        java.lang.Boolean viewModelIsSearchLoadingVisibleValue = null;
        boolean safeUnboxViewModelIsSearchLoadingVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoResultReversed = null;
        java.lang.String viewModelNoResultReversedValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel>> viewModelAutoCompletionWhat = null;
        com.priletro.presentation.scenes.localmap.search.AutocompleteType viewModelIsAutocompleteListVisibleValue = null;
        boolean viewModelIsAutocompleteListVisibleAutocompletionWhat = false;
        boolean viewModelIsAutocompleteListVisibleAutocompletionWhere = false;
        androidx.lifecycle.MutableLiveData<com.priletro.presentation.scenes.localmap.search.SearchErrorType> viewModelErrorType = null;
        androidx.lifecycle.MediatorLiveData<android.text.Spanned> viewModelSuggestionHint = null;
        boolean viewModelErrorTypeAutocompletionEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoResultReversedVisible = null;
        java.lang.Boolean viewModelNoResultReversedVisibleValue = null;
        boolean safeUnboxViewModelNoResultReversedVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchActionHint = null;
        java.lang.String viewModelSearchActionHintValue = null;
        androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.search.SearchHint> viewModelSearchHint = null;
        OnLastItemFocusedListenerImpl viewModelFocusWhereListenerHolder = null;
        OnLastItemFocusedListenerImpl viewModelFocusWhereListener = null;
        java.util.List<com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel> viewModelAutoCompletionWhatValue = null;
        // Read once so every block in this pass sees the same view model even if setViewModel is
        // called while the pass runs.
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;

        // 0x19ef7 is the union of every read mask below: bits 0, 1, 2, 4, 5, 6, 7, 9, 10, 11 and
        // 12, plus 15 and 16. A pass triggered only by bits 3, 8, 13 or 14 skips the whole read
        // phase.
        if ((dirtyFlags & 0x19ef7L) != 0) {


            // Each read mask is the source's own bit plus 0x8000 (new view model) and 0x10000
            // (full rebind). With dirty = 0x1, 0x1 & 0x18001 = 0x1, so this block runs, while 0x1
            // & 0x18002 = 0 skips the next one.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchActivated
                        viewModelIsSearchActivated = viewModel.isSearchActivated();
                    }
                    // Registration moves the observer in slot 0 from any previous LiveData to this
                    // one; with a null view model it receives null, only the old observer is
                    // dropped, the value stays null and safeUnbox turns it into false.
                    updateLiveDataRegistration(0, viewModelIsSearchActivated);


                    // Only the current value is used here; later emissions come back through
                    // onFieldChange slot 0.
                    if (viewModelIsSearchActivated != null) {
                        // read viewModel.isSearchActivated.getValue()
                        viewModelIsSearchActivatedValue = viewModelIsSearchActivated.getValue();
                    }


                    // read safeUnbox(viewModel.isSearchActivated.getValue())
                    safeUnboxViewModelIsSearchActivatedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchActivatedValue);
            }
            // The enum value is compared by reference with both constants. At most one of the two
            // lists can be visible, and a null value matches neither, so both are hidden.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutocompleteListVisible
                        viewModelIsAutocompleteListVisible = viewModel.isAutocompleteListVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsAutocompleteListVisible);


                    // The current AutocompleteType chooses which list shows; slot 1 reports later
                    // changes.
                    if (viewModelIsAutocompleteListVisible != null) {
                        // read viewModel.isAutocompleteListVisible.getValue()
                        viewModelIsAutocompleteListVisibleValue = viewModelIsAutocompleteListVisible.getValue();
                    }


                    // read viewModel.isAutocompleteListVisible.getValue() == com.priletro.presentation.scenes.localmap.search.AutocompleteType.AUTOCOMPLETION_WHERE
                    viewModelIsAutocompleteListVisibleAutocompletionWhere = (viewModelIsAutocompleteListVisibleValue) == (com.priletro.presentation.scenes.localmap.search.AutocompleteType.AUTOCOMPLETION_WHERE);
                    // read viewModel.isAutocompleteListVisible.getValue() == com.priletro.presentation.scenes.localmap.search.AutocompleteType.AUTOCOMPLETION_WHAT
                    viewModelIsAutocompleteListVisibleAutocompletionWhat = (viewModelIsAutocompleteListVisibleValue) == (com.priletro.presentation.scenes.localmap.search.AutocompleteType.AUTOCOMPLETION_WHAT);
            }
            // The SearchHint read here goes into the included search bar binding in the apply
            // phase.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                    }
                    updateLiveDataRegistration(2, viewModelSearchHint);


                    if (viewModelSearchHint != null) {
                        // read viewModel.searchHint.getValue()
                        viewModelSearchHintValue = viewModelSearchHint.getValue();
                    }
            }
            // The where list's items are read here; they are applied together with callbacks 5 and
            // 6.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoCompletionWhere
                        viewModelAutoCompletionWhere = viewModel.getAutoCompletionWhere();
                    }
                    updateLiveDataRegistration(4, viewModelAutoCompletionWhere);


                    if (viewModelAutoCompletionWhere != null) {
                        // read viewModel.autoCompletionWhere.getValue()
                        viewModelAutoCompletionWhereValue = viewModelAutoCompletionWhere.getValue();
                    }
            }
            // A null Boolean unboxes to false, so the no-result view stays hidden until the view
            // model reports true.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultReversedVisible
                        viewModelNoResultReversedVisible = viewModel.getNoResultReversedVisible();
                    }
                    updateLiveDataRegistration(5, viewModelNoResultReversedVisible);


                    if (viewModelNoResultReversedVisible != null) {
                        // read viewModel.noResultReversedVisible.getValue()
                        viewModelNoResultReversedVisibleValue = viewModelNoResultReversedVisible.getValue();
                    }


                    // read safeUnbox(viewModel.noResultReversedVisible.getValue())
                    safeUnboxViewModelNoResultReversedVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultReversedVisibleValue);
            }
            // The Spanned value is handed unchanged to the no-autocompletion view as its title.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestionHint
                        viewModelSuggestionHint = viewModel.getSuggestionHint();
                    }
                    updateLiveDataRegistration(6, viewModelSuggestionHint);


                    if (viewModelSuggestionHint != null) {
                        // read viewModel.suggestionHint.getValue()
                        viewModelSuggestionHintValue = viewModelSuggestionHint.getValue();
                    }
            }
            // This string becomes the search button's content description, not visible text.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchActionHint
                        viewModelSearchActionHint = viewModel.getSearchActionHint();
                    }
                    updateLiveDataRegistration(7, viewModelSearchActionHint);


                    if (viewModelSearchActionHint != null) {
                        // read viewModel.searchActionHint.getValue()
                        viewModelSearchActionHintValue = viewModelSearchActionHint.getValue();
                    }
            }
            // Bit 9 guards both the what list's data and the focus listener, so the listener is
            // refreshed only when that data or the view model changes.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::focusWhere)
                        viewModelFocusWhereListenerHolder = mViewModelFocusWhereComPriletroPresentationScenesLocalityOnLastItemFocusedListener;
                        // The listener is created on first use, kept in a field and reused on
                        // later passes; setValue points it at the current view model and returns
                        // it.
                        viewModelFocusWhereListener = (((viewModelFocusWhereListenerHolder == null) ? (mViewModelFocusWhereComPriletroPresentationScenesLocalityOnLastItemFocusedListener = new OnLastItemFocusedListenerImpl()) : viewModelFocusWhereListenerHolder).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel.autoCompletionWhat
                        viewModelAutoCompletionWhat = viewModel.getAutoCompletionWhat();
                    }
                    // Slot 9 registration; a later change to the what list sets bit 9 again and
                    // re-runs this whole block, listener included.
                    updateLiveDataRegistration(9, viewModelAutoCompletionWhat);


                    if (viewModelAutoCompletionWhat != null) {
                        // read viewModel.autoCompletionWhat.getValue()
                        viewModelAutoCompletionWhatValue = viewModelAutoCompletionWhat.getValue();
                    }
            }
            // This string becomes the no-result view's title; bit 10 changes only the text, while
            // bit 5 controls visibility.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultReversed
                        viewModelNoResultReversed = viewModel.getNoResultReversed();
                    }
                    updateLiveDataRegistration(10, viewModelNoResultReversed);


                    if (viewModelNoResultReversed != null) {
                        // read viewModel.noResultReversed.getValue()
                        viewModelNoResultReversedValue = viewModelNoResultReversed.getValue();
                    }
            }
            // A null Boolean unboxes to false here too, so the progress indicator stays hidden
            // without a view model.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchLoadingVisible
                        viewModelIsSearchLoadingVisible = viewModel.isSearchLoadingVisible();
                    }
                    // This StateFlow uses a separate registration helper but the same slot
                    // numbering; slot 11 matches case 11 in onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelIsSearchLoadingVisible);


                    if (viewModelIsSearchLoadingVisible != null) {
                        // read viewModel.isSearchLoadingVisible.getValue()
                        viewModelIsSearchLoadingVisibleValue = viewModelIsSearchLoadingVisible.getValue();
                    }


                    // read safeUnbox(viewModel.isSearchLoadingVisible.getValue())
                    safeUnboxViewModelIsSearchLoadingVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchLoadingVisibleValue);
            }
            // Only the AUTOCOMPLETION_EMPTY error type shows the no-autocompletion view; any other
            // type, or null, hides it.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.getErrorType();
                    }
                    updateLiveDataRegistration(12, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.getValue()
                        viewModelErrorTypeValue = viewModelErrorType.getValue();
                    }


                    // read viewModel.errorType.getValue() == com.priletro.presentation.scenes.localmap.search.SearchErrorType.AUTOCOMPLETION_EMPTY
                    viewModelErrorTypeAutocompletionEmpty = (viewModelErrorTypeValue) == (com.priletro.presentation.scenes.localmap.search.SearchErrorType.AUTOCOMPLETION_EMPTY);
            }
        }
        // The apply phase re-tests the same masks, so each view is touched only when its source
        // was re-read in this pass. Each block uses its own locals, so their order does not change
        // the result.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.searchButtonColor(this.searchButton, safeUnboxViewModelIsSearchActivatedValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // The title is set as a variable on the included binding, which renders it in its own
            // nested pass at the end of this method.
            this.newNoAutocompletionItemFound.setTitle(viewModelSuggestionHintValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Visibility is set on the included layout's root view, not on a view of this layout.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.newNoAutocompletionItemFound.getRoot(), viewModelErrorTypeAutocompletionEmpty);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.searchBarView.setSearchHint(viewModelSearchHintValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // The no-result view's visibility comes from bit 5 alone, independent of its title
            // under bit 10.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.noItemFound.getRoot(), safeUnboxViewModelNoResultReversedVisibleValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The progress indicator shows only while isSearchLoadingVisible holds true.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.searchProgress, safeUnboxViewModelIsSearchLoadingVisibleValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.noItemFound.setTitle(viewModelNoResultReversedValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The what list gets mCallback11 (id 3) and mCallback12 (id 4) plus the focus
            // listener; the where list below gets ids 5 and 6 and no focus listener.
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.autoCompletionWhat(this.whatAutoCompletion, viewModelAutoCompletionWhatValue, this.mCallback11, this.mCallback12, viewModelFocusWhereListener);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Both lists are updated together from the single AutocompleteType read above, which
            // keeps their visibility mutually exclusive.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.whatAutoCompletion, viewModelIsAutocompleteListVisibleAutocompletionWhat);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.whereAutoCompletion, viewModelIsAutocompleteListVisibleAutocompletionWhere);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The where list's items and callbacks are refreshed only when bit 4, the view model
            // or a full rebind calls for it.
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.autoCompletionWhere(this.whereAutoCompletion, viewModelAutoCompletionWhereValue, this.mCallback14, this.mCallback16);
        }
        // Only bit 16, set by invalidateAll, reaches this block, so the motion start and the click
        // listeners happen on the first pass or after a full invalidation, not on each view model
        // change. The callbacks read mViewModel when fired, so they need no rebinding when the
        // model is swapped.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.startMotion(this.constraintLayout, true);
            this.newNoAutocompletionItemFound.getRoot().setOnClickListener(this.mCallback10);
            this.searchBarView.setListener(this.mCallback13);
            this.searchButton.setOnClickListener(this.mCallback15);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The content description is applied only when the build SDK level is at least 4; on
            // any newer level it runs.
            if (getBuildSdkInt() >= 4) {
                this.searchButton.setContentDescription(viewModelSearchActionHintValue);
            }
        }
        // Bit 15 or 16 passes the view model to the two included bindings that take it;
        // noItemFound receives only its title and visibility from here.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.newNoAutocompletionItemFound.setViewModel(viewModel);
            this.searchBarView.setViewModel(viewModel);
        }
        // The nested passes run after this binding has handed its values to the included ones, so
        // they render those values within this same call instead of waiting for their own
        // scheduled pass.
        executeBindingsOn(searchBarView);
        executeBindingsOn(noItemFound);
        executeBindingsOn(newNoAutocompletionItemFound);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick1234567891011121314151617(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


        // Path for the search bar's search key (id 1), the only source with this signature, so
        // sourceId is not checked. mViewModel is read into a local once, so the null check and the
        // call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSearchKeyClicked();
        }
    }
    /**
     * Item clicks from both lists, ids 3 and 5, go to the same onItemClicked; any other id falls
     * through with no effect.
     */
    @Override
    public final void _internalCallbackOnClick12345678910111213141516(int sourceId, com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClicked(callbackArg_0);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The search button (id 2) and the no-autocompletion view's root (id 7) both start a search
     * through onSearchKeyClicked; the clicked View argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchKeyClicked();
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchKeyClicked();
                }
                break;
            }
        }
    }
    /**
     * Deletes go to separate handlers: id 4 from the what list to onWhatDelete and id 6 from the
     * where list to onWhereDelete, each with the HistoryUiModel that the listener passes in.
     */
    @Override
    public final void _internalCallbackOnDelete(int sourceId, com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWhatDelete(callbackArg_0);
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWhereDelete(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Bridges the what list's last-item-focus event to the view model's focusWhere. The binding
     * keeps one instance and points it at the current view model on each pass that rebuilds it.
     */
    public static class OnLastItemFocusedListenerImpl implements com.priletro.presentation.scenes.locality.OnLastItemFocusedListener{
        private SearchViewModel value;
        public OnLastItemFocusedListenerImpl setValue(SearchViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand over no listener at all rather
            // than one that would fail when fired.
            return value == null ? null : this;
        }
        @Override
        public void onLastItemFocused() {
            // Relies on setValue having received a non-null model; the binding passes this
            // instance out only in that case.
            value.focusWhere();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchActivated
        flag 1 (0x2L): viewModel.isAutocompleteListVisible
        flag 2 (0x4L): viewModel.searchHint
        flag 3 (0x8L): newNoAutocompletionItemFound
        flag 4 (0x10L): viewModel.autoCompletionWhere
        flag 5 (0x20L): viewModel.noResultReversedVisible
        flag 6 (0x40L): viewModel.suggestionHint
        flag 7 (0x80L): viewModel.searchActionHint
        flag 8 (0x100L): searchBarView
        flag 9 (0x200L): viewModel.autoCompletionWhat
        flag 10 (0x400L): viewModel.noResultReversed
        flag 11 (0x800L): viewModel.isSearchLoadingVisible
        flag 12 (0x1000L): viewModel.errorType
        flag 13 (0x2000L): noItemFound
        flag 14 (0x4000L): searchHint
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
