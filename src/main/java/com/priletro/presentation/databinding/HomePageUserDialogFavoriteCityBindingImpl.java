/*
 * Binds a UserDialogModel to a card holding a header, a title and a call-to-action button. The
 * item's header, title and CTA text fill the text views, its CTA content description goes onto the
 * button, and a button click runs the item's onCtaClick function. setItem stores the item, marks
 * it dirty and requests a rebind; executeBindings later reads and clears the dirty bits under the
 * object lock and updates only what those bits call for. The click listener is attached on the
 * full rebind that the constructor triggers through invalidateAll, and it looks up the current
 * item at click time.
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

public class HomePageUserDialogFavoriteCityBindingImpl extends HomePageUserDialogFavoriteCityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views located by id rather than by binding tag, each mapped to its slot in the bindings
        // array: the leading image to slot 4 and the barrier to slot 5.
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

    public HomePageUserDialogFavoriteCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 root card, 1 header, 2 title, 3 button, 4 leading image, 5
        // barrier, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePageUserDialogFavoriteCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the item variable is accepted; any other id leaves the binding unchanged and
        // returns false, and a value of another type fails in the cast.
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
            // Copies and clears the flags in one locked step, so a setItem arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.home.UserDialogModel item = mItem;
        String itemCtaString = null;
        String itemHeader = null;
        java.lang.String itemCtaContentDescription = null;
        java.lang.String itemTitle = null;

        // 0x3 covers both the item bit and the full-rebind bit; with a null item all four values
        // stay null and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.cta_string
                    itemCtaString = item.getCtaString();
                    // read item.header
                    itemHeader = item.getHeader();
                    // read item.cta_content_description
                    itemCtaContentDescription = item.getCtaContentDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, itemHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialButton, itemCtaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // The content description is applied only when the reported build SDK level is 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {
                this.materialButton.setContentDescription(itemCtaContentDescription);
            }
        }
        // Only the full-rebind bit attaches the listener: after construction plus setItem the
        // flags are 0x3 and the listener is attached, while a later setItem alone gives 0x1, which
        // updates text and leaves the listener alone.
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



        // The item is read at click time, so a click before any item is set, or after it is set to
        // null, does nothing; a null onCtaClick is likewise skipped.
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
