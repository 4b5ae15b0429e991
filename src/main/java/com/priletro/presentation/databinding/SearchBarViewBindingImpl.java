/*
 * Binds a search bar with two text fields (what and where), a tab header, a back icon and an
 * inversedDirectory view to a SearchViewModel and a key-click listener. Nine LiveData values of
 * the view model are observed in slots 0 to 8. A change in any of them sets one bit in mDirtyFlags
 * and requests a rebind, and executeBindings later reads and pushes only the values whose bits are
 * set. User actions go the other way: text watchers write typed text back into the what and where
 * LiveData, and ten callback objects send clicks, focus changes, tab picks and end of typing into
 * the _internalCallback methods, which forward them to the view model or listener.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

/**
 * Implements six callback Listener interfaces so that every callback object built in the
 * constructor reports back to this single instance. The widget that fired is told apart by the
 * source id each callback was created with, and those ids match the case labels of the
 * _internalCallback methods below.
 */
public class SearchBarViewBindingImpl extends SearchBarViewBinding implements com.priletro.presentation.generated.callback.SearchKeyClickListener.Listener, com.priletro.presentation.generated.callback.TabLayoutListener.Listener, com.priletro.presentation.generated.callback.OnIconCLick.Listener, com.priletro.presentation.generated.callback.FocusChangeListener.Listener, com.priletro.presentation.generated.callback.SearchBackListener.Listener, com.priletro.presentation.generated.callback.OnEndTypingListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, so mapBindings can still place
        // them in the bindings array; where_container goes to index 8, which the private
        // constructor casts to the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.where_container, 8);
    }
    // listeners
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.SearchKeyClickListener mWhereSearchKeyCallback;
    /**
     * Every callback field is final and built once in the constructor with its own id, so the what
     * and where fields share a handler method but reach different switch cases there.
     */
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.SearchKeyClickListener mWhatSearchKeyCallback;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.TabLayoutListener mTabCallback;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.OnIconCLick mWhereIconCallback;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.OnIconCLick mWhatIconCallback;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.FocusChangeListener mWhereFocusCallback;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.FocusChangeListener mWhatFocusCallback;
    @Nullable
    private final com.priletro.presentation.scenes.localmap.search.SearchBackListener mBackCallback;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.OnEndTypingListener mWhereEndTypingCallback;
    @Nullable
    private final com.priletro.presentation.utils.view.EditTextBindingAdapters.OnEndTypingListener mWhatEndTypingCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener whatSearchFieldTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of whatSearchFieldText changes and stores the current text string in
        // viewModel.what with setValue, which LiveData allows only on the main thread. With no
        // view model, or a null what LiveData, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.what
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(whatSearchFieldText);
            // localize variables for thread safety
            // viewModel
            com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;
            // viewModel.what
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelWhat = null;

            if ((viewModel) != (null)) {
                viewModelWhat = viewModel.getWhat();

                if ((viewModelWhat) != (null)) {
                    // While slot 0 observes this LiveData, the new value comes back through
                    // onFieldChange case 0 and sets bit 0x1, so the next pass hands the same text
                    // to bindEditText and recomputes the empty flag for the icon listeners.
                    viewModelWhat.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of the what listener for whereSearchFieldText: the text goes into viewModel.where,
     * which is observed in slot 3, so the echo arrives as bit 0x8 and refreshes the where icon and
     * text.
     */
    private androidx.databinding.InverseBindingListener whereSearchFieldTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.where
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(whereSearchFieldText);
            // localize variables for thread safety
            // viewModel
            com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;
            // viewModel.where
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelWhere = null;

            if ((viewModel) != (null)) {
                viewModelWhere = viewModel.getWhere();

                if ((viewModelWhere) != (null)) {
                    viewModelWhere.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings finds the nine views under root at indexes 0 to 8, using sViewsWithIds for the
     * one located by id, and passes the array to the private constructor.
     */
    public SearchBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the widget type expected at that position; a layout whose view at
     * some index has a different type fails here with ClassCastException.
     */
    private SearchBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the nine LiveData slots 0 to 8 that onFieldChange handles.
        super(bindingComponent, root, 9
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // mapBindings found these views by their layout tags, and the tags are cleared once the
        // references are held. where_container at index 8 is skipped because it was found by id,
        // not by tag.
        this.backIcon.setTag(null);
        this.constraintLayout2.setTag(null);
        this.header.setTag(null);
        this.inversedDirectory.setTag(null);
        this.whatSearchField.setTag(null);
        this.whatSearchFieldText.setTag(null);
        this.whereSearchField.setTag(null);
        this.whereSearchFieldText.setTag(null);
        // Marks the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mWhereSearchKeyCallback = new com.priletro.presentation.generated.callback.SearchKeyClickListener(this, 10);
        mWhatSearchKeyCallback = new com.priletro.presentation.generated.callback.SearchKeyClickListener(this, 6);
        mTabCallback = new com.priletro.presentation.generated.callback.TabLayoutListener(this, 2);
        mWhereIconCallback = new com.priletro.presentation.generated.callback.OnIconCLick(this, 7);
        mWhatIconCallback = new com.priletro.presentation.generated.callback.OnIconCLick(this, 3);
        mWhereFocusCallback = new com.priletro.presentation.generated.callback.FocusChangeListener(this, 8);
        mWhatFocusCallback = new com.priletro.presentation.generated.callback.FocusChangeListener(this, 4);
        mBackCallback = new com.priletro.presentation.generated.callback.SearchBackListener(this, 1);
        mWhereEndTypingCallback = new com.priletro.presentation.generated.callback.OnEndTypingListener(this, 9);
        mWhatEndTypingCallback = new com.priletro.presentation.generated.callback.OnEndTypingListener(this, 5);
        // Sets bit 0x1000, so the first pass both wires the callbacks into the views and reads
        // every view-model value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 rather than OR-ing it in. Every mask in executeBindings
     * includes that bit, so one pass re-reads all nine LiveData and also reruns the one-time
     * wiring block. During construction this also overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the listener bit 0x400. No write block uses
     * that bit, but executeBindings still clears it.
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
     * Routes a variable id to its typed setter. An id with no match returns false, so the caller
     * learns that this layout has no such variable. A matching id with an object of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchHint == variableId) {
            setSearchHint((com.priletro.presentation.scenes.localmap.search.SearchHint) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.localmap.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHint(@Nullable com.priletro.presentation.scenes.localmap.search.SearchHint SearchHint) {
        this.mSearchHint = SearchHint;
    }
    /**
     * Sets bit 0x400 and requests a rebind. The callbacks for ids 6 and 10, however, read
     * mListener only when a search key fires, so a new listener applies from the next key press
     * whatever the rebind does.
     */
    @Override
    public void setListener(@Nullable com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which every per-value mask in executeBindings contains. A new view model
     * therefore causes all nine LiveData to be read again and moved into their slots, which drops
     * the observers on the old model's LiveData. The 0x1000 wiring is not repeated, because each
     * callback looks up mViewModel only when it fires.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.localmap.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a slot id passed to updateLiveDataRegistration to the handler for that LiveData. A true
     * result tells the base class to request a rebind. An unknown slot returns false and leaves
     * the flags as they were.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWhat((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWhereHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHintType((androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.search.HintType>) object, fieldId);
            case 3 :
                return onChangeViewModelWhere((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPageType((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSearchActivated((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsInversedDirectory((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWhereType((androidx.lifecycle.MediatorLiveData<com.priletro.presentation.scenes.localmap.autocompletion.WhereType>) object, fieldId);
            case 8 :
                return onChangeViewModelWhatHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << slot, here 0x1 for slot 0, and only when fieldId is BR._all,
     * which is how a LiveData change is reported. Any other field id returns false with no bit
     * set.
     */
    private boolean onChangeViewModelWhat(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelWhat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhereHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelWhereHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintType(androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.search.HintType> ViewModelHintType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhere(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelWhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageType(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchActivated(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSearchActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInversedDirectory(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsInversedDirectory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhereType(androidx.lifecycle.MediatorLiveData<com.priletro.presentation.scenes.localmap.autocompletion.WhereType> ViewModelWhereType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the last slot, so 0x100 is the highest per-LiveData bit; 0x400, 0x800 and 0x1000
     * belong to setListener, setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelWhatHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelWhatHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads first and writes afterwards. Each write block tests the same mask as the read block
     * that filled its values, so the null or false defaults of values that were not read this pass
     * never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change reported while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked listener = mListener;
        boolean viewModelIsInversedDirectoryInverseViewsGONEViewsVISIBLE = false;
        boolean viewModelWhereEmpty = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelWhere = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWhatHint = null;
        com.priletro.presentation.scenes.localmap.autocompletion.WhereType viewModelWhereTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWhereHint = null;
        // mViewModel is read once so every block in this pass works with the same view model, even
        // if setViewModel runs meanwhile.
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPageType = null;
        java.lang.String viewModelWhereHintGetValue = null;
        java.lang.String pageType = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> what = null;
        boolean viewModelIsInversedDirectoryGetValueInverseViewsGONEViewsVISIBLE = false;
        androidx.lifecycle.LiveData<com.priletro.presentation.scenes.localmap.search.HintType> hintType = null;
        com.priletro.presentation.scenes.localmap.search.HintType hintTypeGetValue = null;
        boolean viewModelWhatEmpty = false;
        androidx.lifecycle.MediatorLiveData<com.priletro.presentation.scenes.localmap.autocompletion.WhereType> whereType = null;
        java.lang.String viewModelWhereGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> isSearchActivated = null;
        java.lang.String viewModelWhatHintGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> isInversedDirectory = null;
        java.lang.Boolean viewModelIsSearchActivatedGetValue = null;
        java.lang.Boolean viewModelIsInversedDirectoryGetValue = null;
        java.lang.String viewModelWhatGetValue = null;

        // 0x1dff covers every bit that a setter or handler sets, so this test only skips all reads
        // when no such bit is set.
        if ((dirtyFlags & 0x1dffL) != 0) {


            // For example, after only the what LiveData changed, dirtyFlags is 0x1: 0x1 & 0x1801
            // is nonzero, so this block runs, while 0x1 & 0x1808 is zero, so where is not read
            // again.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.what
                        what = viewModel.getWhat();
                    }
                    // Called even when what is null: it moves slot 0 to the current view model's
                    // LiveData, or clears the slot when there is no view model, so changes from a
                    // replaced LiveData no longer arrive.
                    updateLiveDataRegistration(0, what);


                    if (what != null) {
                        // read viewModel.what.getValue()
                        viewModelWhatGetValue = what.getValue();
                    }


                    // A null text leaves viewModelWhatEmpty at false, and that false is what
                    // setIconListeners receives.
                    if (viewModelWhatGetValue != null) {
                        // read viewModel.what.getValue().isEmpty()
                        viewModelWhatEmpty = viewModelWhatGetValue.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.whereHint
                        viewModelWhereHint = viewModel.getWhereHint();
                    }
                    updateLiveDataRegistration(1, viewModelWhereHint);


                    if (viewModelWhereHint != null) {
                        // read viewModel.whereHint.getValue()
                        viewModelWhereHintGetValue = viewModelWhereHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintType
                        hintType = viewModel.getHintType();
                    }
                    updateLiveDataRegistration(2, hintType);


                    if (hintType != null) {
                        // read viewModel.hintType.getValue()
                        hintTypeGetValue = hintType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.where
                        viewModelWhere = viewModel.getWhere();
                    }
                    updateLiveDataRegistration(3, viewModelWhere);


                    if (viewModelWhere != null) {
                        // read viewModel.where.getValue()
                        viewModelWhereGetValue = viewModelWhere.getValue();
                    }


                    if (viewModelWhereGetValue != null) {
                        // read viewModel.where.getValue().isEmpty()
                        viewModelWhereEmpty = viewModelWhereGetValue.isEmpty();
                    }
            }
            // pageType is pushed to selectedTab below, while a tab pick travels the other way
            // through changePageType in the tab callback.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageType
                        viewModelPageType = viewModel.getPageType();
                    }
                    updateLiveDataRegistration(4, viewModelPageType);


                    if (viewModelPageType != null) {
                        // read viewModel.pageType.getValue()
                        pageType = viewModelPageType.getValue();
                    }
            }
            // The Boolean is kept boxed and may be null when it reaches setSearchAction for both
            // fields.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchActivated
                        isSearchActivated = viewModel.isSearchActivated();
                    }
                    updateLiveDataRegistration(5, isSearchActivated);


                    if (isSearchActivated != null) {
                        // read viewModel.isSearchActivated.getValue()
                        viewModelIsSearchActivatedGetValue = isSearchActivated.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. For example, with no value,
            // inversedDirectory gets false and whereSearchField gets true, and in every case the
            // two views receive opposite values.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInversedDirectory
                        isInversedDirectory = viewModel.isInversedDirectory();
                    }
                    updateLiveDataRegistration(6, isInversedDirectory);


                    if (isInversedDirectory != null) {
                        // read viewModel.isInversedDirectory.getValue()
                        viewModelIsInversedDirectoryGetValue = isInversedDirectory.getValue();
                    }


                    // read safeUnbox(viewModel.isInversedDirectory.getValue())
                    viewModelIsInversedDirectoryGetValueInverseViewsGONEViewsVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInversedDirectoryGetValue);
                    // read !safeUnbox(viewModel.isInversedDirectory.getValue())
                    viewModelIsInversedDirectoryInverseViewsGONEViewsVISIBLE = !viewModelIsInversedDirectoryGetValueInverseViewsGONEViewsVISIBLE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.whereType
                        whereType = viewModel.getWhereType();
                    }
                    updateLiveDataRegistration(7, whereType);


                    if (whereType != null) {
                        // read viewModel.whereType.getValue()
                        viewModelWhereTypeGetValue = whereType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.whatHint
                        viewModelWhatHint = viewModel.getWhatHint();
                    }
                    updateLiveDataRegistration(8, viewModelWhatHint);


                    if (viewModelWhatHint != null) {
                        // read viewModel.whatHint.getValue()
                        viewModelWhatHintGetValue = viewModelWhatHint.getValue();
                    }
            }
        }
        // Runs only on full invalidation. It attaches the back, tab, focus, end-typing and
        // keyboard-action callbacks, starts the motion on the root, asks for the keyboard on the
        // what field and installs the text watchers that feed the inverse listeners. None of these
        // take view-model values, so a view-model change does not redo them.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.onSearchBackClick(this.backIcon, mBackCallback);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.startMotion(this.constraintLayout2, true);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.onClickTab(this.header, mTabCallback);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.changeFocusListener(this.whatSearchFieldText, mWhatFocusCallback);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.onEndTypingListener(this.whatSearchFieldText, mWhatEndTypingCallback);
            // Only the what field gets the showKeyboard call; the where field gets the other
            // listeners but no keyboard request.
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.showKeyboard(this.whatSearchFieldText, true);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.setOnOkInSoftKeyboardListener(this.whatSearchFieldText, true, mWhatSearchKeyCallback);
            // The inverse listener is the only active hook here: the before, on and after
            // text-change arguments are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.whatSearchFieldText, null, null, null, whatSearchFieldTextandroidTextAttrChanged);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.changeFocusListener(this.whereSearchFieldText, mWhereFocusCallback);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.onEndTypingListener(this.whereSearchFieldText, mWhereEndTypingCallback);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.setOnOkInSoftKeyboardListener(this.whereSearchFieldText, true, mWhereSearchKeyCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.whereSearchFieldText, null, null, null, whereSearchFieldTextandroidTextAttrChanged);
        }
        // Driven by bit 0x10 (slot 4) or by a view-model change or full pass.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.selectedTab(this.header, pageType);
        }
        // Both views depend on the same Boolean, one with its safe-unboxed value and one with the
        // negation, so they always flip together.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisibleWithAnimation(this.inversedDirectory, viewModelIsInversedDirectoryGetValueInverseViewsGONEViewsVISIBLE);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.whereSearchField, viewModelIsInversedDirectoryInverseViewsGONEViewsVISIBLE);
        }
        // hintContentText receives the raw HintType, which is null when the view model or its
        // LiveData is absent.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.hintContentText(this.whatSearchField, hintTypeGetValue);
        }
        // The icon listeners get the emptiness computed above and bindEditText gets the current
        // text. Both are refreshed whenever the inverse listener writes a new value into what.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.priletro.presentation.utils.view.EditTextBindingAdapters.setIconListeners(this.whatSearchField, mWhatIconCallback, viewModelWhatEmpty);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.whatSearchFieldText, viewModelWhatGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // A null hint value is passed straight to setHint.
            this.whatSearchFieldText.setHint(viewModelWhatHintGetValue);
        }
        // Both fields receive the same search-activated value.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.setSearchAction(this.whatSearchFieldText, viewModelIsSearchActivatedGetValue);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.setSearchAction(this.whereSearchFieldText, viewModelIsSearchActivatedGetValue);
        }
        // The same WhereType drives both the icon on the where layout and the theme of the where
        // text field.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.setAroundMeIcon(this.whereSearchField, viewModelWhereTypeGetValue);
            com.priletro.presentation.scenes.localmap.search.SearchBindingAdapters.whereTypeTheme(this.whereSearchFieldText, viewModelWhereTypeGetValue);
        }
        // Where counterpart of the what block, driven by bit 0x8 from slot 3.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.priletro.presentation.utils.view.EditTextBindingAdapters.setIconListeners(this.whereSearchField, mWhereIconCallback, viewModelWhereEmpty);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.whereSearchFieldText, viewModelWhereGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.whereSearchFieldText.setHint(viewModelWhereHintGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick12345678910111213141516171819(int sourceId) {
        // Search-key ids 6 (what field) and 10 (where field) both end in the same no-argument
        // listener.onClick, so the listener receives nothing that names the field. Any other id
        // does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked listener = mListener;



                // The null test and the call use the same local copy, so a setListener(null) from
                // another thread between them cannot lead to a NullPointerException.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick();
                }
                break;
            }
        }
    }
    /**
     * Only the tab callback, id 2, arrives here, so sourceId is not checked. The picked page type
     * is handed to changePageType, and nothing happens when there is no view model.
     */
    @Override
    public final void _internalCallbackOnClick123456789101112131415161718192021(int sourceId , java.lang.String pageType) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.changePageType(pageType);
        }
    }
    /**
     * Icon ids 3 (what) and 7 (where) call separate view-model methods, so each field's end icon
     * has its own action.
     */
    @Override
    public final void _internalCallbackOnClick1234(int sourceId) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWhatEndIconClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWhereEndIconClicked();
                }
                break;
            }
        }
    }
    /**
     * Focus ids 4 and 8 pass the focus flag unchanged to the what or where handler of the view
     * model.
     */
    @Override
    public final void _internalCallbackOnFocusChanged(int sourceId , boolean callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusWhatChanged(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFocusWhereChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only the back callback, id 1, comes through here, so no switch on sourceId is needed.
     */
    @Override
    public final void _internalCallbackOnClick1234567891011121314151617181920(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClicked();
        }
    }
    /**
     * End-typing ids 5 (what) and 9 (where) both call the same onEndTyping with no argument, so
     * the view model is not told which field stopped changing.
     */
    @Override
    public final void _internalCallbackOnEndTyping(int sourceId) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndTyping();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.localmap.search.SearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same call as for id 5, made only when a view model is bound.
                    viewModel.onEndTyping();
                }
                break;
            }
        }
    }
}
