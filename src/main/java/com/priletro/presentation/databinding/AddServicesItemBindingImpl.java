/*
 * Sends taps on the edit text of add_services_item to the click listener, passing along the
 * current AddServices item. The item drives no views: executeBindings only installs the click
 * callback on a full refresh, and the callback reads mItem and mClickListener at the moment of the
 * tap. The setters still mark dirty bits and request a rebind, so hasPendingBindings reports
 * pending work even when nothing on screen will change.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.generated.callback.OnClickListener;
import com.priletro.presentation.scenes.detailedSheet.adapters.AddServices;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public class AddServicesItemBindingImpl extends AddServicesItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used; the two views are located without one.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Built with source id 1, which _internalCallbackOnClick never checks, so every tap takes the
     * same path.
     */
    private final View.OnClickListener mCallback82;

    public AddServicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the edit TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddServicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.edit.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        // Sets flag 0x4, so the first pass attaches mCallback82 to edit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((AddServices) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AddServices Item) {
        this.mItem = Item;
        synchronized(this) {
            // No block in executeBindings checks 0x1, so a new item only changes what the next tap
            // sends.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is likewise checked nowhere; the listener is read only when the callback
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the zero local field count leaves no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass
            // marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddServices item = mItem;
        DataBindingViewHolder.OnClickListener clickListener = mClickListener;

        // Runs only on a full refresh. item and clickListener are read above, but nothing here
        // uses them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edit.setOnClickListener(mCallback82);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        AddServices item = mItem;
        // clickListener
        DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Only the listener is checked, so onClick may receive a null item if no item has been set
        // yet.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
