/*
 * Binds a group of coordinates to a RecyclerView that is the layout root. The group's coordinate
 * list is passed to DetailedSheetBindingAdapters.shops, and an item-click wrapper is registered
 * through RecyclerViewBindingAdapters.onItemClick. When a position is clicked, the callback looks
 * up the coordinate at that position in the current list and passes it to the bound click
 * listener. Setters mark dirty bits and request a rebind. executeBindings consumes the bits in one
 * locked step and refreshes the list, the click hook, or both, depending on the bits.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;

public class OtherCoordinatesRecyclerItemBindingImpl extends OtherCoordinatesRecyclerItemBinding implements com.priletro.presentation.generated.callback.ItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found by id, so mapBindings finds just the
        // root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;
    // variables
    @Nullable
    private final com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.Companion.ItemClickListener mCallback1;

    public OtherCoordinatesRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, holding the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OtherCoordinatesRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.priletro.presentation.generated.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything, because both masks in executeBindings, 0x5 and
                // 0x4, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, even 0x2, which causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinates) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            // An id this layout does not declare returns false and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinates Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass hands the new list to shops but
            // leaves the registered click hook as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask. The click callback reads mClickListener at click time,
            // so the new listener is used without any view work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock means a setter that runs during binding
            // sets new bits and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinates item = mItem;
        java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinate> itemCoordinates = null;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;

        // Example: with dirtyFlags 0x1, 0x1 & 0x5 = 0x1, so the list is read and shops is called.
        // With 0x4 from invalidateAll, both blocks run. With 0x2 alone, neither block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the item is null, itemCoordinates stays null and shops receives null.
                if (item != null) {
                    // read item.coordinates
                    itemCoordinates = item.getCoordinates();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.shops(this.mboundView0, itemCoordinates);
        }
        // Only invalidateAll sets 0x4, so the click hook is registered on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.onItemClick(this.mboundView0, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick1234567(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // item
        com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinates item = mItem;
        // item.coordinates != null
        boolean itemCoordinatesJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        // item.coordinates
        java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinate> itemCoordinates = null;



        // Checks each link in turn. With no listener, no item, or no coordinate list, the click
        // does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (clickListenerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {


                // The list is read at click time, so the position indexes the coordinates of the
                // item bound now, even if executeBindings has not run since setItem.
                itemCoordinates = item.getCoordinates();

                itemCoordinatesJavaLangObjectNull = (itemCoordinates) != (null);
                if (itemCoordinatesJavaLangObjectNull) {





                    // callbackArg_0 is used directly as the index into that list. The element is
                    // cast to OtherCoordinate and passed to onClick.
                    clickListener.onClick(((com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinate) (itemCoordinates.get(callbackArg_0))));
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click_listener
        flag 2 (0x4L): null
    flag mapping end*/
}
