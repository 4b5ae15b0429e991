/*
 * Binds a ProListModel section: it fills the recycler with entries through proContentCards, shows
 * or hides the title from titleVisible, and sets the title text from the content type's titleId.
 * Entry clicks come back through _internalCallbackOnClick12 and go to mBiClickListener with the
 * position, that position's entry from proList and the section type. Bit 0x1 marks an item change,
 * 0x2 a listener change and 0x4 the initial pass. Bits 0x8 and 0x10 are set only during a pass, to
 * choose the title visibility.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.generated.callback.ItemClickListener;

public class HomePageSectionBindingImpl extends HomePageSectionBinding implements ItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither map is needed: the three slots are the root (0), the title (1) and the recycler
        // (2), all found through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.Companion.ItemClickListener mCallback21;

    /**
     * A 3-slot array holds the root, the title and the recycler.
     */
    public HomePageSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomePageSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proListRecycler.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.priletro.presentation.generated.callback.ItemClickListener(this, 1);
        // Called last so that mCallback21 already exists when the first pass hands it to the
        // recycler adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-pass bit falls under the 0x5 mask, so the first pass binds the
                // recycler and title even with a null item.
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
        // Handles two variable ids, item and bi_click_listener; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.home.ProListModel) variable);
        }
        else if (BR.bi_click_listener == variableId) {
            setBiClickListener((com.priletro.presentation.scenes.home.OnBiClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.home.ProListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setBiClickListener(@Nullable com.priletro.presentation.scenes.home.OnBiClickedListener BiClickListener) {
        // Only bit 0x2 is set, and no view block in executeBindings tests it, so a new listener
        // causes no view update; clicks pick it up directly from the field.
        this.mBiClickListener = BiClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bi_click_listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.Boolean itemTitleVisible = null;
        // field name
        com.priletro.presentation.scenes.home.ProContentListType itemContentType = null;
        // Stays 0 when the item or its content type is null, and that 0 is still passed to
        // proSectionTitle.
        int itemContentTypeTitleId = 0;
        com.priletro.presentation.scenes.home.ProListModel item = mItem;
        com.priletro.presentation.scenes.home.OnBiClickedListener biClickListener = mBiClickListener;

        // Mask 0x5 means the item changed or this is the initial pass.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.titleVisible
                    itemTitleVisible = item.isTitleVisible();
                    // read item.contentType
                    itemContentType = item.getContentType();
                }


                // read item.titleVisible
                boolean itemTitleVisibleBoolean = false;
                // A null Boolean unboxes to false, so a null item or a null titleVisible hides the
                // title.
                itemTitleVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleVisible);
                // Records the visibility as bit 0x10 (true) or 0x8 (false) in the local flags, so
                // exactly one of the two isVisible blocks below runs; for example, flags 0x1 with
                // titleVisible true become 0x11.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTitleVisibleBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null content type leaves titleId at 0.
                if (itemContentType != null) {
                    // read item.contentType.titleId
                    itemContentTypeTitleId = itemContentType.getTitleId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.priletro.presentation.scenes.home.ProContentBindingAdapters.proContentCards(this.proListRecycler, item, mCallback21);
        }
        // Reached only through the bit set above, which itself requires a 0x5 change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.title, true);
        }
        // The false branch, which also covers a null item or a null titleVisible.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.title, false);
        }
        // Runs on the same 0x5 condition, so the title text and the recycler are always refreshed
        // together.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.priletro.presentation.scenes.home.ProContentBindingAdapters.proSectionTitle(this.title, itemContentTypeTitleId);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick12(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // biClickListener
        com.priletro.presentation.scenes.home.OnBiClickedListener biClickListener = mBiClickListener;
        // item
        com.priletro.presentation.scenes.home.ProListModel item = mItem;
        // proList != null
        boolean proListJavaLangObjectNull = false;
        // item.proList
        java.util.List<com.priletro.presentation.scenes.localmap.listresponse.BusinessCardUiModel> itemProList = null;
        // biClickListener != null && item != null
        boolean biClickListenerJavaLangObjectNullItemJavaLangObjectNull = false;



        // Both the listener and the item must be set; if either is missing the click is dropped.
        biClickListenerJavaLangObjectNullItemJavaLangObjectNull = ((biClickListener) != (null)) && ((item) != (null));
        if (biClickListenerJavaLangObjectNullItemJavaLangObjectNull) {

                itemProList = item.getProList();

                proListJavaLangObjectNull = (itemProList) != (null);
                // A null proList also drops the click; otherwise callbackArg_0 must be a valid
                // index, since it goes straight to List.get.
                if (proListJavaLangObjectNull) {


                    biClickListener.onClick(callbackArg_0, itemProList.get(callbackArg_0), item.getSectionType());
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): biClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.titleVisible is false
        flag 4 (0x10L): item.titleVisible is true
    flag mapping end*/
}
