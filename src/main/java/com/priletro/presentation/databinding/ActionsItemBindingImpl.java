/*
 * Keeps the actions_item card in step with its Actions item and forwards taps to the click
 * listener. The setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views tied
 * to them. Visibility of the booking, call, messaging and route rows, along with the list of
 * transactional actions, follows the item, while click callbacks and accessibility descriptions
 * are installed only on a full refresh. Taps do not pass through executeBindings: the six
 * callbacks read mItem and mClickListener at the moment of the click, so a new listener takes
 * effect without any view work.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.generated.callback.OnClickListener;
import com.priletro.presentation.generated.callback.OnTransacClicked;
import com.priletro.presentation.scenes.detailedSheet.adapters.Actions;
import com.priletro.presentation.scenes.detailedSheet.adapters.Navigate;
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction;
import com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters;
import com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

import java.util.List;

import kotlin.Unit;

public class ActionsItemBindingImpl extends ActionsItemBinding implements OnClickListener.Listener, OnTransacClicked.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and go into slots 9 to 11; slots
        // 0 to 8 hold the views that the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarrier, 9);
        sViewsWithIds.put(R.id.ctas, 10);
        sViewsWithIds.put(R.id.share, 11);
    }
    /**
     * Each view callback is built with a source id from 1 to 5, and _internalCallbackOnClick
     * switches on that id. The numeric suffixes in the field names do not match these ids:
     * mCallback27 carries id 2, for example.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    /**
     * Handed to createTransac together with the book row and the transactional list each time the
     * item is rebound; taps on it reach _internalCallbackInvoke1.
     */
    private final com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnTransacClicked mCallback31;

    public ActionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 to 8 for the bound views and 9 to 11 for the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which matches the empty
        // onFieldChange. Slot order differs from parameter order: book is slot 8, bottomCard (the
        // root) is slot 0, and messagingCta is slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (FloatingActionButton) bindings[4]
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (Barrier) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views. ctas, share and
        // topBarrier were found by id and are left alone.
        this.book.setTag(null);
        this.bottomCard.setTag(null);
        this.call.setTag(null);
        this.floatingActionButtonCall.setTag(null);
        this.floatingActionButtonMessaging.setTag(null);
        this.floatingActionButtonRoute.setTag(null);
        this.floatingActionButtonShare.setTag(null);
        this.messagingCta.setTag(null);
        this.route.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback31 = new OnTransacClicked(this, 6);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass. That pass
        // installs the callbacks and descriptions and, because 0x5 includes 0x4, also evaluates
        // the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh: it satisfies both the 0x5 item check and the 0x4
                // setup check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from the listener, even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false. A known id given a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Actions) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Actions Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers the visibility and transactional updates in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings checks 0x2, because the listener is only read when a
            // callback fires; the rebind requested here changes no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since there are no observable fields to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets its bit again for a later pass instead of having it cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Actions item = mItem;
        DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        boolean itemCallNotNull = false;
        boolean itemHasTransactional = false;
        boolean itemNavigateNotNull = false;
        boolean itemHasInstantMessaging = false;
        List<TransactionalAction> itemFindTransactional = null;
        Object itemCall = null;
        Navigate itemNavigate = null;

        // 0x5 covers an item change (0x1) or a full refresh (0x4). With a null item, every flag
        // stays false and the list stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.call
                    itemCall = item.getCall();
                    // read item.findTransactional()
                    itemFindTransactional = item.findTransactional();
                    // read item.hasTransactional()
                    itemHasTransactional = item.hasTransactional();
                    // read item.navigate
                    itemNavigate = item.getNavigate();
                    // read item.hasInstantMessaging()
                    itemHasInstantMessaging = item.hasInstantMessaging();
                }


                // read item.call != null
                itemCallNotNull = (itemCall) != (null);
                // read item.navigate != null
                itemNavigateNotNull = (itemNavigate) != (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // For example, with a null item, book, call, messagingCta and route all get isVisible
            // false, and createTransac receives a null list. With an item whose call is set and
            // whose navigate is null, call gets true and route gets false, whatever type getCall
            // returns.
            MapBindingAdapters.isVisible(this.book, itemHasTransactional);
            // Runs on every item change, so createTransac always receives the current
            // findTransactional list along with the same mCallback31.
            DetailedSheetBindingAdapters.createTransac(this.book, itemFindTransactional, mCallback31);
            MapBindingAdapters.isVisible(this.call, itemCallNotNull);
            MapBindingAdapters.isVisible(this.messagingCta, itemHasInstantMessaging);
            MapBindingAdapters.isVisible(this.route, itemNavigateNotNull);
        }
        // Runs only on a full refresh. The callbacks are fixed objects that read the current
        // fields when tapped, so they need no reinstalling when the item or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomCard.setOnClickListener(mCallback26);
            this.floatingActionButtonCall.setOnClickListener(mCallback28);
            this.floatingActionButtonMessaging.setOnClickListener(mCallback27);
            this.floatingActionButtonRoute.setOnClickListener(mCallback29);
            this.floatingActionButtonShare.setOnClickListener(mCallback30);
            // Content descriptions are set only when getBuildSdkInt() is 4 or more. Each one fills
            // the professional_contact string with that button's action string.
            if(getBuildSdkInt() >= 4) {
                this.floatingActionButtonCall.setContentDescription(this.floatingActionButtonCall.getResources().getString(R.string.professional_contact, this.floatingActionButtonCall.getResources().getString(R.string.fd_action_call)));
                this.floatingActionButtonMessaging.setContentDescription(this.floatingActionButtonMessaging.getResources().getString(R.string.professional_contact, this.floatingActionButtonMessaging.getResources().getString(R.string.messaging_send_message_action)));
                this.floatingActionButtonRoute.setContentDescription(this.floatingActionButtonRoute.getResources().getString(R.string.professional_contact, this.floatingActionButtonRoute.getResources().getString(R.string.go_to_pro)));
                this.floatingActionButtonShare.setContentDescription(this.floatingActionButtonShare.getResources().getString(R.string.professional_contact, this.floatingActionButtonShare.getResources().getString(R.string.share_pro)));
            }
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // clickListener
        DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        // item.navigate
        Navigate itemNavigate = null;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item
        Actions item = mItem;



        // Source ids: 1 is bottomCard and sends the whole item; 2 is the messaging button and
        // sends item.findMessaging(); 3 is the call button and sends item.getCall(); 4 is the
        // route button and sends item.getNavigate(); 5 is the share button and sends
        // item.getShare(). Ids 2 to 5 do nothing when either the item or the listener is null.
        switch(sourceId) {
            case 5: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        // item.share
                        clickListener.onClick(item.getShare());
                    }
                }
                break;
            }
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        // item.navigate
                        itemNavigate = item.getNavigate();
                        clickListener.onClick(itemNavigate);
                    }
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        // item.call
                        clickListener.onClick(item.getCall());
                    }
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        // item.findMessaging()
                        clickListener.onClick(item.findMessaging());
                    }
                }
                break;
            }
            // Only the listener is checked here, so a tap before any item is set calls onClick
            // with null.
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(item);
                }
                break;
            }
        }
    }
    /**
     * Reached for source id 6. The TransactionalAction passed in goes straight to the listener,
     * and the item is never consulted.
     */
    public final Unit _internalCallbackInvoke1(int sourceId , TransactionalAction callbackArg_0) {
        // clickListener
        DataBindingViewHolder.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
