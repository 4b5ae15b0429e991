/*
 * Implements the contacts-item binding: it maps the root layout, a RecyclerView and the id-bearing
 * views, then keeps the list in step with the bound ContactList. Each setter ORs a bit into
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears the bits under a lock
 * and reapplies only the steps whose bits were set. Item clicks in the list reach mCallback109,
 * which calls _internalCallbackInvoke, and that forwards the clicked DetailedSheetItem to
 * whichever click listener is set at that moment.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.generated.callback.OnItemClicked;

import kotlin.Unit;

public class ExpandableContactsItemBindingImpl extends ExpandableContactsItemBinding implements OnItemClicked.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: contacts to slot 2 and divider to slot 3,
     * while slots 0 and 1 hold the root and the RecyclerView, which have no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contacts, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnItemClicked mCallback109;

    public ExpandableContactsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root, RecyclerView, contacts and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableContactsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priletro.presentation.ui.views.ExpandableLightRecyclerViewLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to find this view while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new OnItemClicked(this, 1);
        // Marks everything dirty so the first executeBindings sets the background alpha and the
        // contact section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and both the 0x5 and 0x4
                // tests in executeBindings match it, so every binding step reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no binding step reads.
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
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.ContactList) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            // Unknown variable ids return false so callers can tell this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.ContactList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread item.getContacts() and resend the list
            // to the RecyclerView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No binding step tests 0x2: the click callback reads mClickListener when a click
            // happens, so a new listener takes effect without rebinding the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a change to
        // handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.ContactList item = mItem;
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> itemContacts = null;

        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x5 is nonzero and the contacts
        // are read, but 0x1 & 0x4 is 0 and the alpha is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemContacts null, and that null is still passed to
                // setContactSection below.
                if (item != null) {
                    // read item.contacts
                    itemContacts = item.getContacts();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, since the alpha depends on no variable.
            com.priletro.presentation.utils.ViewUtilsKt.applyBackgroundAlpha(this.mboundView1, 0.05f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Gives the RecyclerView the contact list together with mCallback109, which routes
            // item clicks back into this binding.
            com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters.setContactSection(this.mboundView1, itemContacts, this.mCallback109);
        }
    }
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId , com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem callbackArg_0) {
        // localize variables for thread safety
        com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        // clickListener.onClick
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the click is dropped.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
        // sourceId is not checked; mCallback109, created with id 1, is the only callback here, and
        // the Unit result is returned as null.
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
