/*
 * Binds the personal data screen to a PersonalDataViewModel. The toolbar gets a listener through
 * addOnNavigationIconListener that calls viewModel.close(), and the text view receives the view
 * model's cgu text through DetailedSheetBindingAdapters.html. Two dirty bits drive
 * executeBindings: 0x1 when setViewModel runs and 0x2 from invalidateAll. The inset and the
 * toolbar listener are applied only on 0x2, while the text is refreshed on either bit.
 */
package com.priletro.user_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.user_account.R;

public class FragmentPersonnalDataBindingImpl extends FragmentPersonnalDataBinding implements com.priletro.user_account.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the app bar is looked up by id, into slot 3; slots 0 to 2 hold the root, the
        // toolbar and the text view.
        sViewsWithIds.put(R.id.appbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback26;
    private long mDirtyFlags = -1L;

    public FragmentPersonnalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPersonnalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.priletro.user_account.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 28 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (28 == variableId) {
            setViewModel((com.priletro.user_account.account.scenes.personaldata.PersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priletro.user_account.account.scenes.personaldata.PersonalDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 0x2 set by invalidateAll before the first
            // binding pass has run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.priletro.user_account.account.scenes.personaldata.PersonalDataViewModel viewModel = mViewModel;
        java.lang.String viewModelCgu = null;

        // 0x3 covers both bits: a new view model (0x1) or a full invalidation (0x2) re-reads cgu.
        // With a null view model cgu stays null, and null is what reaches the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cgu
                    viewModelCgu = viewModel.cgu();
                }
        }
        // The inset and the toolbar listener do not depend on the view model, so they are applied
        // on invalidation (0x2) and not each time setViewModel sets 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.addOnNavigationIconListener(this.mboundView1, (kotlin.jvm.functions.Function0 ) mCallback26);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.html(this.mboundView2, viewModelCgu, false);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
            // viewModel
        com.priletro.user_account.account.scenes.personaldata.PersonalDataViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read at call time, so a tap before setViewModel, or after it was set to
        // null, does nothing. sourceId is not checked because there is only one listener.
        if (viewModelJavaLangObjectNull) {
            viewModel.close();
        }
        return null;
    }
}
