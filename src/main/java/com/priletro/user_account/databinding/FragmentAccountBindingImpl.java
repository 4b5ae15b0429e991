/*
 * Binds the account screen's views to a UserViewModel. It looks up the layout's views once,
 * watches fourteen LiveData values exposed by the view model, and writes their values into text
 * views, the avatar image and two visibility flags. Every change source sets a bit in the shared
 * mDirtyFlags field under the object's lock and then requests a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose bits are set. Clicks on nine
 * views are funnelled through numbered listener objects into _internalCallbackOnClick, which
 * forwards each one to whichever view model is current at click time.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_account.R;

/**
 * The view fields such as appointments and avatar, and mViewModel, are inherited from
 * FragmentAccountBinding. Implementing the Listener interface lets one dispatch method serve every
 * clickable view, told apart by an integer source id.
 */
public class FragmentAccountBindingImpl extends com.priletro.user_account.databinding.FragmentAccountBinding implements com.priletro.user_account.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     * Slots 17 to 38 come from this table, while slots 0 to 16 are the bound views that
     * mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 17);
        sViewsWithIds.put(R.id.compose_view, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.user_info_container, 20);
        sViewsWithIds.put(R.id.app_bar_separator, 21);
        sViewsWithIds.put(R.id.informations, 22);
        sViewsWithIds.put(R.id.civility_title, 23);
        sViewsWithIds.put(R.id.civility_separator, 24);
        sViewsWithIds.put(R.id.pseudo_title, 25);
        sViewsWithIds.put(R.id.pseudo_separator, 26);
        sViewsWithIds.put(R.id.name_title, 27);
        sViewsWithIds.put(R.id.name_separator, 28);
        sViewsWithIds.put(R.id.first_name_title, 29);
        sViewsWithIds.put(R.id.first_name_separator, 30);
        sViewsWithIds.put(R.id.birth_date_title, 31);
        sViewsWithIds.put(R.id.birth_date_separator, 32);
        sViewsWithIds.put(R.id.postal_code_title, 33);
        sViewsWithIds.put(R.id.postal_code_separator, 34);
        sViewsWithIds.put(R.id.phone_title, 35);
        sViewsWithIds.put(R.id.phone_separator, 36);
        sViewsWithIds.put(R.id.mail_title, 37);
        // The highest slot in this table is 38, which is why the constructor asks mapBindings for
        // a 39-entry array; adding a view here needs that count raised to match.
        sViewsWithIds.put(R.id.end_separator, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener field wraps this binding with a source id. The id is the number in the field
     * name minus 17: mCallback18 carries 1, mCallback19 carries 2, and so on up to mCallback26
     * carrying 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Scans the inflated root once into a 39-slot array and hands it to the private constructor,
     * which unpacks the slots and arms the first binding pass.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 reserves LiveData slots for local field ids 0 to 13, the same ids used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order: a slot in the wrong position either throws
        // ClassCastException or silently binds the wrong view.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.view.View) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.view.View) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Bound views were located through their tags during mapBindings; with the lookup done,
        // each of their tags is reset to null. Views from sViewsWithIds were found by id, so they
        // are left alone.
        this.appointments.setTag(null);
        this.avatar.setTag(null);
        this.birthDate.setTag(null);
        this.city.setTag(null);
        this.civility.setTag(null);
        this.disconnect.setTag(null);
        this.favorites.setTag(null);
        this.firstName.setTag(null);
        this.mail.setTag(null);
        // Slot 0 is the root MotionLayout. It is held only in this class and is used once, to
        // receive the top system-window inset during the setup pass.
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nameHeader.setTag(null);
        this.phone.setTag(null);
        this.postalCode.setTag(null);
        this.progressBar.setTag(null);
        this.pseudo.setTag(null);
        this.userInfo.setTag(null);
        // Associates this binding with its root view so the binding can later be recovered from
        // that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.priletro.user_account.generated.callback.OnClickListener(this, 6);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Changing
        // a number here without changing the matching case would route that view's click to
        // another handler.
        mCallback19 = new com.priletro.user_account.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.priletro.user_account.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.priletro.user_account.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.priletro.user_account.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.priletro.user_account.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.priletro.user_account.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.priletro.user_account.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.priletro.user_account.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the setup bit 0x8000 and
        // schedules the first pass. Because every block mask in executeBindings includes 0x8000,
        // that pass reads every value and also attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending LiveData bits are discarded. This loses nothing,
     * because 0x8000 on its own selects every read and write block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock is the same one held by every writer and by executeBindings when it snapshots
        // the flags.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit from a LiveData change, a new view model or the setup pass is
     * still waiting. It becomes false once executeBindings zeroes the field.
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
     * Accepts only variable id 21, the same id passed to notifyPropertyChanged in setViewModel.
     * Any other id returns false and changes nothing. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.account.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking bit 0x4000, so the scheduled pass sees the new model.
     * Every block mask contains 0x4000, so all fourteen LiveData slots are re-read and
     * re-registered against the new model. Passing null registers null in each slot, leaving the
     * views fed with defaults.
     */
    @Override
    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.account.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(21);
        // Only schedules executeBindings instead of running it here, so several changes in a row
        // can share one pass.
        super.requestRebind();
    }

    /**
     * Receives notifications from registered LiveData. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 3, for example, reaches the appointments-count handler
     * and sets bit 0x8. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetAge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFavoritesCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAppointmentsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGetFirstNameDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetEmailDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGetCivilityDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGetBirthDayDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGetPseudoDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGetPostalCodeDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGetNameDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGetAvatarUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGetPhoneNumberDisplay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelGetCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // No slot above 13 is registered, so any other id is ignored and no rebind is requested.
        return false;
    }
    /**
     * Each handler sets bit 1 << slot, and only when fieldId is 0; any other fieldId is ignored
     * and returns false. Here slot 0 gives 0x1, and the same rule gives slot 13 in
     * onChangeViewModelGetCity 1 << 13 = 0x2000.
     */
    private boolean onChangeViewModelGetAge(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetAge, int fieldId) {
        if (fieldId == 0) {
            // Setting the bit under the lock prevents it from being lost if executeBindings is
            // copying and clearing mDirtyFlags at the same moment.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. Only the favorites label reads this value.
     */
    private boolean onChangeViewModelFavoritesCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFavoritesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. This bit drives both visibility calls at the end of executeBindings.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8. The parameter is a MutableLiveData, matching the cast in onFieldChange and
     * the local type used in executeBindings.
     */
    private boolean onChangeViewModelAppointmentsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAppointmentsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 4 to 12 follow the same pattern, one bit each from 0x10 to 0x1000. Each bit feeds one
     * view, except slot 8, whose pseudo value fills two.
     */
    private boolean onChangeViewModelGetFirstNameDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetFirstNameDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetEmailDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetEmailDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCivilityDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCivilityDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBirthDayDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetBirthDayDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100. The value it guards is written to both nameHeader and pseudo.
     */
    private boolean onChangeViewModelGetPseudoDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetPseudoDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPostalCodeDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetPostalCodeDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNameDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetNameDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. The avatar value goes through the avatarUrl image adapter rather than
     * setText.
     */
    private boolean onChangeViewModelGetAvatarUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPhoneNumberDisplay(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetPhoneNumberDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000. This bit shares the 0xe001 block with the age bit, because one header
     * string is built from both values.
     */
    private boolean onChangeViewModelGetCity(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. Each read block and its matching write block test the block's own bit
     * plus 0xc000 (a new model or the setup pass). Example: an appointments change leaves
     * dirtyFlags at 0x8. Then 0x8 & 0xc008 is non-zero, while every other mask gives zero, so only
     * the appointments label is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a bit set by a change during the pass
        // survives and triggers the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. It keeps that value for any source the view model
        // does not supply, and for any block whose bits are not set.
        java.lang.String viewModelGetAge = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetAge0 = null;
        java.lang.String viewModelFavoritesCountGetValue = null;
        java.lang.String viewModelGetAgeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFavoritesCount = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelGetCivilityDisplayGetValue = null;
        // Read once into a local so the whole pass uses one model. A setViewModel call made
        // meanwhile sets 0x4000 again and gets its own pass.
        com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAppointmentsCountGetValue = null;
        java.lang.String viewModelAppointmentsCountText = null;
        java.lang.String viewModelFavoritesCountGetResourcesGetString = null;
        java.lang.String cityGetResourcesGetString = null;
        java.lang.String viewModelGetPostalCodeDisplayGetValue = null;
        java.lang.String viewModelGetPseudoDisplayGetValue = null;
        java.lang.String viewModelGetAvatarUrlGetValue = null;
        java.lang.String viewModelGetNameDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetBirthDayDisplay = null;
        java.lang.String viewModelAppointmentsCountGetResourcesGetString = null;
        java.lang.String viewModelGetEmailDisplayGetValue = null;
        java.lang.String viewModelGetFirstNameDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetPseudoDisplay = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetEmailDisplay = null;
        java.lang.Integer viewModelFavoritesCountGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetFirstNameDisplay = null;
        java.lang.String viewModelGetCity1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCivilityDisplay = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetAvatarUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetPostalCodeDisplay = null;
        java.lang.String viewModelGetBirthDayDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetPhoneNumberDisplay = null;
        java.lang.String viewModelGetPhoneNumberDisplayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetNameDisplay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAppointmentsCount = null;
        boolean viewModelIsLoadingGetValueBoxedIsLoading = false;
        boolean viewModelIsLoadingGetValueBoxedIsLoading1 = false;

        // 0xffff covers all sixteen used bits. When none are set the reads are skipped, and the
        // write checks below also find nothing to do.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xe001 = 0x8000 | 0x4000 | 0x2000 | 0x1. A change to either city or age
            // re-reads both, since the header needs both values at once.
            if ((dirtyFlags & 0xe001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAge()
                        viewModelGetAge0 = viewModel.getAge();
                        // read viewModel.getCity()
                        viewModelGetCity = viewModel.getCity();
                    }
                    // Registration happens even when the LiveData is null, so each slot always
                    // matches the current model. The slot numbers here must equal the case numbers
                    // in onFieldChange.
                    updateLiveDataRegistration(0, viewModelGetAge0);
                    updateLiveDataRegistration(13, viewModelGetCity);


                    // getValue on a LiveData that was never set returns null, and that null is
                    // what reaches String.format.
                    if (viewModelGetAge0 != null) {
                        // read viewModel.getAge().getValue()
                        viewModelGetAgeGetValue = viewModelGetAge0.getValue();
                    }
                    if (viewModelGetCity != null) {
                        // read viewModel.getCity().getValue()
                        viewModelGetCity1 = viewModelGetCity.getValue();
                    }


                    // read @string/account_header
                    cityGetResourcesGetString = this.city.getResources().getString(R.string.account_header);

                // read String.format(@string/account_header, viewModel.getCity().getValue(), viewModel.getAge().getValue())
                viewModelGetAge = java.lang.String.format(cityGetResourcesGetString, viewModelGetCity1, viewModelGetAgeGetValue);
            }
            // Mask 0xc002. The favorites count, possibly null, is formatted into the
            // favorites_action resource string.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFavoritesCount()
                        viewModelFavoritesCount = viewModel.getFavoritesCount();
                    }
                    updateLiveDataRegistration(1, viewModelFavoritesCount);


                    if (viewModelFavoritesCount != null) {
                        // read viewModel.getFavoritesCount().getValue()
                        viewModelFavoritesCountGetValue1 = viewModelFavoritesCount.getValue();
                    }


                    // read @string/favorites_action
                    viewModelFavoritesCountGetResourcesGetString = this.favorites.getResources().getString(R.string.favorites_action);

                // read String.format(@string/favorites_action, viewModel.getFavoritesCount().getValue())
                viewModelFavoritesCountGetValue = java.lang.String.format(viewModelFavoritesCountGetResourcesGetString, viewModelFavoritesCountGetValue1);
            }
            // Mask 0xc004 for the loading flag. isLoading is a MediatorLiveData but is registered
            // in slot 2 like the other sources.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // safeUnbox turns a null Boolean into false, so an unset flag counts as not
                    // loading. The second local is the negation: a value of true gives (true,
                    // false), and null gives (false, true).
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read viewModel.isLoading().getValue().booleanValue()
                    viewModelIsLoadingGetValueBoxedIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // read !viewModel.isLoading().getValue().booleanValue()
                    viewModelIsLoadingGetValueBoxedIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsLoadingGetValueBoxedIsLoading);
            }
            // Mask 0xc008. The appointments count is formatted into the appointments_action
            // resource string, taken from the appointments view's resources.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAppointmentsCount()
                        viewModelAppointmentsCount = viewModel.getAppointmentsCount();
                    }
                    updateLiveDataRegistration(3, viewModelAppointmentsCount);


                    if (viewModelAppointmentsCount != null) {
                        // read viewModel.getAppointmentsCount().getValue()
                        viewModelAppointmentsCountGetValue = viewModelAppointmentsCount.getValue();
                    }


                    // read @string/appointments_action
                    viewModelAppointmentsCountGetResourcesGetString = this.appointments.getResources().getString(R.string.appointments_action);

                // read String.format(@string/appointments_action, viewModel.getAppointmentsCount().getValue())
                viewModelAppointmentsCountText = java.lang.String.format(viewModelAppointmentsCountGetResourcesGetString, viewModelAppointmentsCountGetValue);
            }
            // This block and the ones after it, through the phone block, only copy a LiveData
            // value into a local that a single write block uses later.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstNameDisplay()
                        viewModelGetFirstNameDisplay = viewModel.getFirstNameDisplay();
                    }
                    updateLiveDataRegistration(4, viewModelGetFirstNameDisplay);


                    if (viewModelGetFirstNameDisplay != null) {
                        // read viewModel.getFirstNameDisplay().getValue()
                        viewModelGetFirstNameDisplayGetValue = viewModelGetFirstNameDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailDisplay()
                        viewModelGetEmailDisplay = viewModel.getEmailDisplay();
                    }
                    updateLiveDataRegistration(5, viewModelGetEmailDisplay);


                    if (viewModelGetEmailDisplay != null) {
                        // read viewModel.getEmailDisplay().getValue()
                        viewModelGetEmailDisplayGetValue = viewModelGetEmailDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCivilityDisplay()
                        viewModelGetCivilityDisplay = viewModel.getCivilityDisplay();
                    }
                    updateLiveDataRegistration(6, viewModelGetCivilityDisplay);


                    if (viewModelGetCivilityDisplay != null) {
                        // read viewModel.getCivilityDisplay().getValue()
                        viewModelGetCivilityDisplayGetValue = viewModelGetCivilityDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBirthDayDisplay()
                        viewModelGetBirthDayDisplay = viewModel.getBirthDayDisplay();
                    }
                    updateLiveDataRegistration(7, viewModelGetBirthDayDisplay);


                    if (viewModelGetBirthDayDisplay != null) {
                        // read viewModel.getBirthDayDisplay().getValue()
                        viewModelGetBirthDayDisplayGetValue = viewModelGetBirthDayDisplay.getValue();
                    }
            }
            // The pseudo value read here is written to both nameHeader and pseudo further down.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPseudoDisplay()
                        viewModelGetPseudoDisplay = viewModel.getPseudoDisplay();
                    }
                    updateLiveDataRegistration(8, viewModelGetPseudoDisplay);


                    if (viewModelGetPseudoDisplay != null) {
                        // read viewModel.getPseudoDisplay().getValue()
                        viewModelGetPseudoDisplayGetValue = viewModelGetPseudoDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPostalCodeDisplay()
                        viewModelGetPostalCodeDisplay = viewModel.getPostalCodeDisplay();
                    }
                    updateLiveDataRegistration(9, viewModelGetPostalCodeDisplay);


                    if (viewModelGetPostalCodeDisplay != null) {
                        // read viewModel.getPostalCodeDisplay().getValue()
                        viewModelGetPostalCodeDisplayGetValue = viewModelGetPostalCodeDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNameDisplay()
                        viewModelGetNameDisplay = viewModel.getNameDisplay();
                    }
                    updateLiveDataRegistration(10, viewModelGetNameDisplay);


                    if (viewModelGetNameDisplay != null) {
                        // read viewModel.getNameDisplay().getValue()
                        viewModelGetNameDisplayGetValue = viewModelGetNameDisplay.getValue();
                    }
            }
            // The avatar URL string read here is passed to the avatarUrl adapter on the avatar
            // view, not to a text setter.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAvatarUrl()
                        viewModelGetAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(11, viewModelGetAvatarUrl);


                    if (viewModelGetAvatarUrl != null) {
                        // read viewModel.getAvatarUrl().getValue()
                        viewModelGetAvatarUrlGetValue = viewModelGetAvatarUrl.getValue();
                    }
            }
            // Mask 0xd000 = 0x8000 | 0x4000 | 0x1000. Bit 12 falls in the top hex digit, unlike
            // the lower slots whose bits sit in the last three.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumberDisplay()
                        viewModelGetPhoneNumberDisplay = viewModel.getPhoneNumberDisplay();
                    }
                    updateLiveDataRegistration(12, viewModelGetPhoneNumberDisplay);


                    if (viewModelGetPhoneNumberDisplay != null) {
                        // read viewModel.getPhoneNumberDisplay().getValue()
                        viewModelGetPhoneNumberDisplayGetValue = viewModelGetPhoneNumberDisplay.getValue();
                    }
            }
        }
        // Only the setup bit opens this block, and only invalidateAll sets it. A new model
        // (0x4000) needs no re-attachment, because the listeners read mViewModel when clicked.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Views are paired with source ids as follows: appointments 1, favorites 2, civility
            // 3, pseudo 4, name 5, first name 6, birth date 7, phone 8, disconnect 9.
            this.appointments.setOnClickListener(mCallback18);
            this.birthDate.setOnClickListener(mCallback24);
            this.civility.setOnClickListener(mCallback20);
            this.disconnect.setOnClickListener(mCallback26);
            this.favorites.setOnClickListener(mCallback19);
            this.firstName.setOnClickListener(mCallback23);
            // The top system-window inset is applied to the root with the flag true, once per
            // setup pass rather than on every data change.
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.name.setOnClickListener(mCallback22);
            this.phone.setOnClickListener(mCallback25);
            this.pseudo.setOnClickListener(mCallback21);
        }
        // Each write block reuses its read block's mask. A view is written only when its local was
        // recomputed in this pass; otherwise the local would still hold its null default.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointments, viewModelAppointmentsCountText);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt.avatarUrl(this.avatar, viewModelGetAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, viewModelGetBirthDayDisplayGetValue);
        }
        // The city view gets the combined header held in viewModelGetAge, not the raw city value.
        if ((dirtyFlags & 0xe001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelGetAge);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.civility, viewModelGetCivilityDisplayGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favorites, viewModelFavoritesCountGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelGetFirstNameDisplayGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mail, viewModelGetEmailDisplayGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGetNameDisplayGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // One pseudo value fills both the header and the pseudo row, so the two always show
            // the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameHeader, viewModelGetPseudoDisplayGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pseudo, viewModelGetPseudoDisplayGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelGetPhoneNumberDisplayGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCode, viewModelGetPostalCodeDisplayGetValue);
        }
        // Both visibility flags come from one snapshot of the loading value, so they always arrive
        // opposite. Loading true gives progressBar false and userInfo true.
        if ((dirtyFlags & 0xc004L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.progressBar, viewModelIsLoadingGetValueBoxedIsLoading1);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.userInfo, viewModelIsLoadingGetValueBoxedIsLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the id each listener was built with. Every case reads mViewModel into a
        // local and does nothing when it is null, so a click before setViewModel, or after null
        // was set, is dropped.
        switch(sourceId) {
            // Id 6, the first name view: sends the model's first-name value to updateForm.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The argument comes from getFirstname at click time, not from the text last
                    // bound to the view.
                    viewModel.updateForm(viewModel.getFirstname());
                }
                break;
            }
            // Id 2, the favorites view: forwards to onFavoritesClicked.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFavoritesClicked();
                }
                break;
            }
            // Id 7, the birth date view: sends the model's birthdate value to updateForm.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateForm(viewModel.getBirthdate());
                }
                break;
            }
            // Id 8, the phone view: sends the model's phone value to updateForm.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateForm(viewModel.getPhone());
                }
                break;
            }
            // Id 4, the pseudo view: sends the model's username value to updateForm.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateForm(viewModel.getUsername());
                }
                break;
            }
            // Id 9, the disconnect view: forwards to onDisconnectClicked.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDisconnectClicked();
                }
                break;
            }
            // Id 3, the civility view: sends the model's gender value to updateForm.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateForm(viewModel.getGender());
                }
                break;
            }
            // Id 1, the appointments view: forwards to onAppointmentsClicked.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAppointmentsClicked();
                }
                break;
            }
            // Id 5, the name view: sends the model's lastname value to updateForm.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.user_account.account.scenes.account.UserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateForm(viewModel.getLastname());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAge()
        flag 1 (0x2L): viewModel.getFavoritesCount()
        flag 2 (0x4L): viewModel.isLoading()
        flag 3 (0x8L): viewModel.getAppointmentsCount()
        flag 4 (0x10L): viewModel.getFirstNameDisplay()
        flag 5 (0x20L): viewModel.getEmailDisplay()
        flag 6 (0x40L): viewModel.getCivilityDisplay()
        flag 7 (0x80L): viewModel.getBirthDayDisplay()
        flag 8 (0x100L): viewModel.getPseudoDisplay()
        flag 9 (0x200L): viewModel.getPostalCodeDisplay()
        flag 10 (0x400L): viewModel.getNameDisplay()
        flag 11 (0x800L): viewModel.getAvatarUrl()
        flag 12 (0x1000L): viewModel.getPhoneNumberDisplay()
        flag 13 (0x2000L): viewModel.getCity()
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
