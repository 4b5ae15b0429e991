/*
 * Binds one website row, made of a root ConstraintLayout, an image view and an address text view,
 * from a WebSite item, a position and a click listener. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose bits were set. Bit 0x8 means everything;
 * invalidateAll sets it from the constructor, so the first pass wires the listeners and fills
 * every view. Clicks on the root and on the address go through _internalCallbackOnClick, which
 * reads the item and listener current at click time.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class WebsiteItemBindingImpl extends WebsiteItemBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is looked up by id, into slot 3 of the four-slot array filled by
        // mapBindings; root (0), image (1) and address (2) are found through their tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public WebsiteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebsiteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.address.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced; 0x8 is part
                // of every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item, position and click_listener; a value of the wrong
        // type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.WebSite) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.WebSite Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is item, 0x2 position, 0x4 click listener and 0x8 everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, because the click handlers read mClickListener
            // when the click happens rather than at bind time.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a setter running during the pass marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.WebSite item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemName = null;
        com.priletro.domain.resources.models.WebSite.WebsiteType itemType = null;

        // 0x9 is item or everything; with a null item, name and type stay null and are still
        // passed to the adapters below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.Name
                    itemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                }
        }
        // true for every position but the first
        boolean positionNot0 = false;
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null position into 0, so a missing position is treated like
                // the first row; position 2 gives true, position 0 gives false.
                positionNot0 = androidx.databinding.ViewDataBinding.safeUnbox(position) != 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on the full pass, since both callback objects are created once in the
            // constructor and never replaced.
            this.address.setOnClickListener(mCallback84);
            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemName);
            com.priletro.presentation.scenes.detailedSheet.social.SocialBindingAdaptersKt.getWebDescription(this.imageView, item);
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.webIcon(this.imageView, itemType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.imageView, positionNot0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids do the same thing: pass the item current at click time to the listener, or do
        // nothing when no listener is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.detailedSheet.adapters.WebSite item = mItem;
                com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.priletro.presentation.scenes.detailedSheet.adapters.WebSite item = mItem;
                com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
