/*
 * Renders a UserDialogModel into a card with a header, a title and a call-to-action button, and
 * forwards button clicks to the item's onCtaClick function. setItem saves the item, raises the
 * item dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock and refreshes the header, title and button text, or attaches the click listener when
 * the full-rebind bit is present. The constructor's invalidateAll sets up that first full pass,
 * and the listener looks up the current item whenever a click arrives.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;
import com.priletro.presentation.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomePageUserDialogNpsSurveyBindingImpl extends HomePageUserDialogNpsSurveyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Lists the views found by id instead of by tag, with the slot each fills: leading image
        // in 4, barrier in 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_leading_image_view, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HomePageUserDialogNpsSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots that the private constructor casts: 0 is the root card, 1 the header, 2
        // the title, 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePageUserDialogNpsSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.header.setTag(null);
        this.materialButton.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // binding each view that is reactive to a viewModel variable
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with only the full-rebind bit 0x2, so the
                // first pass both fills text and attaches the listener.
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
        // Returns true only for the item id; other ids are ignored, and a value that is not a
        // UserDialogModel throws in the cast.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.home.UserDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.home.UserDialogModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and reset happen together under the lock, so a setItem racing this pass
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.home.UserDialogModel item = mItem;
        String itemCtaString = null;
        String itemHeader = null;
        java.lang.String itemTitle = null;

        // Runs when the item bit 0x1 or the full bit 0x2 is set; a null item leaves the three
        // strings null, and those nulls are then passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.cta_string
                    itemCtaString = item.getCtaString();
                    // read item.header
                    itemHeader = item.getHeader();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, itemHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialButton, itemCtaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // For example, construction plus setItem yields 0x3 and attaches the listener; a second
        // setItem yields 0x1, which updates text only.
        if ((dirtyFlags & 0x2L) != 0) {

            this.materialButton.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.priletro.presentation.scenes.home.UserDialogModel item = mItem;



        // A missing item or a missing onCtaClick makes the click a no-op; sourceId is not
        // consulted because this is the only callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            Function0<Unit> onCtaClick = item.getOnCtaClick();
            if (onCtaClick != null) {
                onCtaClick.invoke();
            }
        }
    }
    // dirty flags: 0x1L = item changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
