/*
 * Concrete binding for the technical-problem layout. Its only work is wiring the retry button to a
 * click callback that calls the view model's onTechnicalErrorClick. Nothing is observed, so state
 * is just dirty bits: setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings attaches
 * the listener when 0x2 is set. The view model is read when the button is clicked, not when
 * bindings run.
 */
package com.priletro.transac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.BR;
import com.priletro.transac.R;

public class ProfessionalChoicesTechnicalProblemViewBindingImpl extends ProfessionalChoicesTechnicalProblemViewBinding implements com.priletro.transac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the root is slot 0, retry is slot 1 (it has an expression), and
        // icon, title and message take slots 2 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ProfessionalChoicesTechnicalProblemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfessionalChoicesTechnicalProblemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.priletro.transac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only bit executeBindings tests.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The click handler reads mViewModel when the button is clicked, so a new model takes
            // effect without setting the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // Example: after only setViewModel the dirty flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.retry.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onTechnicalErrorClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
