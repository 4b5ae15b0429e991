/*
 * Binds the confirmation_view layout to a SummaryUiModel item and a SummaryViewModel. Setters and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and applies only the work whose bits are set. The binding nests
 * a SummaryItemBinding for the included summary_item layout and forwards invalidation, the
 * lifecycle owner and pending-binding checks to it. Two click listeners route clicks back through
 * _internalCallbackOnClick to the view model.
 */
package com.priletro.transac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.BR;

public class ConfirmationViewBindingImpl extends ConfirmationViewBinding implements com.priletro.transac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Indices 0 to 4 are views found by binding tag, 5 is the included
        // summary_item binding placed inside the container at index 3, and 6 to 9 are views
        // located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"summary_item"},
            new int[] {5},
            new int[] {com.priletro.transac.R.layout.summary_item});
        // These views have ids but no bound expressions, so they are mapped to slots 6 to 9 by id
        // alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priletro.transac.R.id.beauty_container, 6);
        sViewsWithIds.put(com.priletro.transac.R.id.imageView4, 7);
        sViewsWithIds.put(com.priletro.transac.R.id.textView, 8);
        sViewsWithIds.put(com.priletro.transac.R.id.textView2, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Child binding for summary_item, held in slot 5. Its bindings run inside this binding's
     * executeBindings.
     */
    @NonNull
    private final com.priletro.transac.databinding.SummaryItemBinding mboundView3;
    /**
     * Listener with source id 1. It is attached to imageView2 and leads to onCrossClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Listener with source id 2. It is attached to addToCalendar and leads to
     * onAddEventToCalendarClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Bit 0x1 is item, 0x2 is viewModel and 0x4 is a full refresh. The field starts as all ones so
     * everything counts as pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ConfirmationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the ten slots by tag and by id
        // before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfirmationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so only the setters and
        // invalidateAll can dirty this binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The tags used to locate these views are cleared once direct references are held.
        this.addToCalendar.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.priletro.transac.databinding.SummaryItemBinding) bindings[5];
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView3);
        this.summuryContainer.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.priletro.transac.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.priletro.transac.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass; without it the listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which replaces the initial all-ones
                // value. Because 0x4 & 0x5 is nonzero, a full refresh also rebinds the item.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so it rebinds along with this one.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is still pending while the child has work, even after its own flags are
        // clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priletro.transac.presentation.models.SummaryUiModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priletro.transac.presentation.scenes.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.transac.presentation.models.SummaryUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings picks it up through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.priletro.transac.presentation.scenes.summary.SummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, because the view model is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so that it can observe LiveData as well.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so this always returns false and never dirties
        // anything.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.transac.presentation.models.SummaryUiModel item = mItem;
        com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
        // Stays false when item is null, so the partner flag sent to textView3 is then false.
        boolean itemIsCiseauPartner = false;

        // Mask 0x5 covers an item change (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isCiseauPartner
                    itemIsCiseauPartner = item.isCiseauPartner();
                }
        }

        // Only a full refresh reaches this block, so the listeners, the inset setting and the
        // child visibility are applied once after each invalidateAll rather than on every item
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addToCalendar.setOnClickListener(mCallback15);
            this.imageView2.setOnClickListener(mCallback14);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.mboundView3.setItemsVisible(true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item is passed on even when null; the child then handles the null.
            this.mboundView3.setItem(item);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.textView3, itemIsCiseauPartner);
        }
        // Runs the child's pending bindings now, after setItem, so the included layout shows the
        // new item in the same pass.
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells the two listeners apart: 1 for imageView2 and 2 for addToCalendar.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCrossClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAddEventToCalendarClick();
                }
                break;
            }
        }
    }
/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
flag mapping end*/
}
