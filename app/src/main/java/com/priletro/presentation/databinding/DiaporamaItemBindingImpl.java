/*
 * Binds a DiaporamaItem and a click listener to a root ComposeView. Unlike an adapter call that
 * receives both values, DetailedSheetBindingAdapters.diaporama gets a single Function0 callback
 * built once in the constructor with this class as its Listener. The listener method
 * _internalCallbackInvoke reads the current item and listener at call time and forwards the item
 * to onClick. Setters only record dirty bits. executeBindings calls the adapter only when the
 * invalidate bit is set, because the callback object never changes and item and listener are read
 * lazily.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;

public class DiaporamaItemBindingImpl extends DiaporamaItemBinding implements com.priletro.presentation.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback88;

    public DiaporamaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, with no included layouts, so bindings[0] is the root ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DiaporamaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.priletro.presentation.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is what makes the adapter run, since executeBindings masks with
                // 0x4 alone.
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
        // Unknown ids return false; a known id with an object of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings ignores it. The new item reaches the view only
            // through the callback, which reads mItem when it is invoked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Likewise, 0x2 does not re-run the adapter; the callback picks up the new listener at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;

        // Only the invalidate bit matters here. For example, setItem leaves dirtyFlags at 0x1, and
        // 0x1 & 0x4 = 0, so the adapter is not called. After invalidateAll, 0x4 & 0x4 is nonzero
        // and it runs.
        if ((dirtyFlags & 0x4L) != 0) {

                    // The adapter receives only the view and the callback, not the item or the
                    // listener.
                    com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.diaporama(this.mboundView0, mCallback88);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item
        com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem item = mItem;
        // clickListener
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;



        // item and clickListener were read from the fields at invocation time, so the values from
        // the latest setters apply even if no rebind has run since. A null listener turns the call
        // into a no-op.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(item);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click_listener
        flag 2 (0x4L): null
    flag mapping end*/
}
