/*
 * Binds a MainInformation item to the part_main_info_item layout. The item's proName goes into the
 * name text view, and a tap on bottomCard, the layout root, passes the current item to the bound
 * click listener. Setters set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only what they cover. The tap path reads the item and
 * the listener when tapped, not at bind time.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class PartMainInfoItemBindingImpl extends PartMainInfoItemBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is found by its id, and it goes in slot 2. The constructor casts slots 0
        // and 1 to bottomCard and name.
        sViewsWithIds.put(R.id.arrow, 2);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PartMainInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bottomCard at 0, name at 1, arrow at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartMainInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // bottomCard is the root, so no separate root field is kept. The arrow, found by id, is
        // not reset here.
        this.bottomCard.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes both the listener and the name, since both masks tested
                // later contain it.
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
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            // Unknown variable ids return false and change no state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside 0x5, so the next pass rewrites the name but does not reattach the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The tap callback reads mClickListener
            // directly, so the new listener applies from the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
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
            // Copying and zeroing the bits together under the lock keeps any change made during
            // this pass for a later pass.
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        java.lang.String itemProName = null;

        // Example: with dirtyFlags 0x1 or 0x4, the mask 0x5 matches and proName is read. With 0x2
        // alone, it is skipped and the name keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemProName null, and the name view is then set from null.
                if (item != null) {
                    // read item.proName
                    itemProName = item.getProName();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is attached once on the first pass and
        // again after full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomCard.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemProName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;



        // With no listener bound the tap is ignored. With one bound, the current item is passed on
        // even when it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(item);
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
