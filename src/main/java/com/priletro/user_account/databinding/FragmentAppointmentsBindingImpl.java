/*
 * Binds the appointments screen: it applies a top window inset to the root and sends the toolbar's
 * navigation icon to the view model's close. Dirty bit 0x1 marks a new view model and 0x4 marks a
 * full refresh. executeBindings acts only on 0x4, so the inset and the navigation listener are
 * installed once after invalidateAll. The navigation callback reads mViewModel each time it fires,
 * so a later view model swap takes effect without a rebind.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_account.R;

public class FragmentAppointmentsBindingImpl extends FragmentAppointmentsBinding implements com.priletro.user_account.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 of the five-entry bindings array hold the app bar, tab layout and view
        // pager, found by id. Slots 0 and 1 are the root and the toolbar.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    // callbacks
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentAppointmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.priletro.user_account.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so this is what makes the first
                // pass install the toolbar and inset setup.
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
        // Id 28 sets the view model and 8257538 sets the pager adapter; any other id returns
        // false.
        if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel) variable);
        }
        else if (8257538 == variableId) {
            setViewPagerAdapter((com.priletro.user_account.account.scenes.appointments.AppointmentsFragment.AppointmentsViewPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises bit 0x1 and requests a rebind, but no branch of executeBindings depends on
            // that bit; the callback reads the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewPagerAdapter(@Nullable com.priletro.user_account.account.scenes.appointments.AppointmentsFragment.AppointmentsViewPagerAdapter ViewPagerAdapter) {
        // Stores the reference for getViewPagerAdapter without touching the dirty flags.
        this.mViewPagerAdapter = ViewPagerAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being overwritten mid-pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            // mCallback1 is a function that calls close on the current view model when the
            // toolbar's navigation icon is used.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.mboundView1, mCallback1);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel

        com.priletro.user_account.account.scenes.appointments.AppointmentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no view model is set, the callback does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
        // The callback's return type is kotlin.Unit; null is returned here in place of a Unit
        // value.
        return null;
    }
}
