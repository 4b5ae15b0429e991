/*
 * Fills the header, title and call-to-action button text from the UserDialogModel in mItem, and
 * sends button clicks to the item's onCtaClick function. Bit 0x1 marks an item change and bit 0x2
 * marks the initial pass. Text is rebound when either bit is set, while the click listener is
 * attached only on the initial pass. The click handler reads mItem at click time, so a later
 * setItem takes effect for clicks without re-attaching anything.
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

public class HomePageEmptyViewBindingImpl extends HomePageEmptyViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the leading image is found by id, in slot 4; slots 1, 2 and 3 are the header, the
        // title and the button.
        sViewsWithIds.put(R.id.label_leading_image_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The call-to-action button has no public field; this binding alone sets its text and
     * listener.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // variables
    private final android.view.View.OnClickListener mCallback179;

    public HomePageEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-slot array, indexes 0 to 4, holds the root and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomePageEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the lookup tags before setRootTag claims the root.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit also falls under the 0x3 text mask, so the first pass writes text as
                // well as attaching the listener.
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
        // Accepts only the item variable id; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.home.UserDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.home.UserDialogModel Item) {
        // Stores the item, sets bit 0x1 under the lock, notifies observers of the item property
        // and schedules a pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so changes that arrive mid-pass set bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String itemCtaString = null;
        // field name
        java.lang.String itemHeader = null;
        // field name
        java.lang.String itemTitle = null;
        // item
        com.priletro.presentation.scenes.home.UserDialogModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // When item is null the three strings stay null, and the views are still given those nulls
        // whenever 0x3 bits are set.
        itemJavaLangObjectNull = (item) != (null);
        if ((dirtyFlags & 0x3L) != 0 && itemJavaLangObjectNull) {


            itemCtaString = item.getCtaString();
            itemHeader = item.getHeader();
            itemTitle = item.getTitle();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, itemHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCtaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Attached once on the initial pass; item changes reuse the same listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback179);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onCtaClick
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnCtaClick = null;
        // item
        com.priletro.presentation.scenes.home.UserDialogModel item = mItem;
        // item.onCtaClick.invoke()
        kotlin.Unit itemOnCtaClickInvoke = null;
        // item.onCtaClick != null
        boolean itemOnCtaClickJavaLangObjectNull = false;



        // Does nothing if there is no item or its onCtaClick is null; otherwise it calls the
        // function and ignores its Unit result.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            itemOnCtaClick = item.getOnCtaClick();

            itemOnCtaClickJavaLangObjectNull = (itemOnCtaClick) != (null);
            if (itemOnCtaClickJavaLangObjectNull) {


                itemOnCtaClickInvoke = itemOnCtaClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
