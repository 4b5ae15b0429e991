/*
 * Connects the three empty-cities buttons to the HomeViewModel held in mViewModel, using numbered
 * click callbacks. A dirty-flag word records what must be rebound: invalidateAll sets the
 * initial-pass bit 0x2, setViewModel sets bit 0x1, and executeBindings takes and clears the bits
 * under the object lock. Listeners are attached only on the initial pass. Each click reads
 * mViewModel at the moment it happens, so swapping the view model needs no re-attach.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.generated.callback.OnClickListener;

public class HomePageEmptyCitiesViewBindingImpl extends HomePageEmptyCitiesViewBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id; here those are
     * slots 4 to 11, while slots 0 to 3 are the root and the three buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cities_actions, 4);
        sViewsWithIds.put(R.id.cities_content, 5);
        sViewsWithIds.put(R.id.bullet1, 6);
        sViewsWithIds.put(R.id.illustrationDescription1, 7);
        sViewsWithIds.put(R.id.bullet2, 8);
        sViewsWithIds.put(R.id.illustrationDescription2, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source id 3, attached to done; it calls onAddClick, the same as id 2.
     */
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source id 1, attached to useLocation; it calls onUseLocation. Id 2, mCallback34, goes on
     * buttonOutlined.
     */
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks the root and fills a 12-slot array, indexes 0 to 11, which the private
     * constructor unpacks.
     */
    public HomePageEmptyCitiesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomePageEmptyCitiesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is useLocation, 2 is buttonOutlined, 3 is done, 4 to 11 come from
        // sViewsWithIds, and 0 is the MotionLayout root.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the tags that located these views so they don't linger, before setRootTag marks
        // the root as owned by this binding.
        this.buttonOutlined.setTag(null);
        this.done.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.useLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        // Runs after the callbacks exist, so the first executeBindings has non-null listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the initial-pass bit; that bit
                // alone drives listener attachment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded and not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than the view model, so the caller can tell that
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.presentation.scenes.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.presentation.scenes.home.HomeViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that runs after requestRebind
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.home.HomeViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.buttonOutlined.setOnClickListener(mCallback34);
            this.done.setOnClickListener(mCallback35);
            this.useLocation.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by source id: 1 is useLocation, 2 is buttonOutlined, 3 is done; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.priletro.presentation.scenes.home.HomeViewModel viewModel1 = mViewModel;


                // Reads mViewModel into a local once, so the null check and the call use the same
                // reference; with no view model the click is ignored.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onUseLocation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.priletro.presentation.scenes.home.HomeViewModel viewModel2 = mViewModel;


                // Same null guard as id 1; a click before the view model is set does nothing.
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.onAddClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.priletro.presentation.scenes.home.HomeViewModel viewModel3 = mViewModel;


                // Same guard; done and buttonOutlined both lead to onAddClick.
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel3.onAddClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
