/*
 * Connects an edit-picture dialog layout to a SendPictureViewModel. The constructor maps five
 * views, creates the cancel click callback and calls invalidateAll, which sets the full-rebind bit
 * and schedules a pass. setViewModel sets a separate bit. executeBindings reads and clears both
 * bits under the lock, pushes the view model's textToEdit into the description field and, on a
 * full rebind only, wires the cancel listener and calls changeFocus. Cancel clicks reach
 * _internalCallbackOnClick, which calls hideDialog when a view model is set.
 */
package com.priletro.user_content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_content.R;
import com.priletro.user_content.generated.callback.OnClickListener;

public class EditPictureDialogBindingImpl extends EditPictureDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.validate_description, 3);
        sViewsWithIds.put(R.id.textfield_activated, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EditPictureDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditPictureDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clears the tags the layout placed on bound views; setRootTag then ties the root view to
        // this binding.
        this.cancel.setTag(null);
        this.container.setTag(null);
        this.dicriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. Assigning rather than OR-ing drops a pending 0x1,
                // which is harmless because the 0x3 mask in executeBindings also covers 0x2.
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
        if (28 == variableId) {
            setViewModel((com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks only the view model as changed, so the next pass rebinds the text but not
            // the listener or focus.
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
            // Copying and clearing under the lock lets a setViewModel during this pass set bits
            // for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        java.lang.String viewModelTextToEdit = null;

        // Runs on a view model change or a full rebind; with a null view model the text stays null
        // and null is what gets bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textToEdit
                    viewModelTextToEdit = viewModel.textToEdit();
                }
        }
        // Only on a full rebind, because the listener and focus call do not depend on the view
        // model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback3);
            com.priletro.presentation.utils.view.EditTextBindingAdapters.changeFocus(this.dicriptionText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.priletro.presentation.utils.view.EditTextBindingAdapters.bindEditText(this.dicriptionText, viewModelTextToEdit);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time; a click with none set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.hideDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
