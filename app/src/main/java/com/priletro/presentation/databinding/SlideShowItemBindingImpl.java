/*
 * Binds a media item to the slide show layout. For a video, the main image view shows the
 * thumbnail, and the video flag also goes to the vignette's visibility adapter; other media show
 * their own URL. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, decides which property to
 * read, and pushes the results through two binding adapters. The constructor maps the three views
 * by tag and calls invalidateAll, so the first pass binds everything.
 */
package com.priletro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;

public class SlideShowItemBindingImpl extends SlideShowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SlideShowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at index 0, viewPager at 1, imageVignette at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlideShowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // The tags were only needed by mapBindings to locate each view, so they are cleared once
        // the views are held.
        this.imageVignette.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests with mask 0x3 and takes the
                // same path as for a changed item.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel Item) {
        // Assigned outside the lock; executeBindings reads mItem after clearing the flags, so it
        // binds whichever item was set last.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings for a later frame, so several setItem calls in a row are bound
        // in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setItem arriving during this pass sets a fresh bit and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel item = mItem;
        java.lang.String itemUrl = null;
        java.lang.String itemVideoThumbnail = null;
        java.lang.String itemVideoItemVideoThumbnailItemUrl = null;
        boolean itemVideo = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item counts as not a video, so the 0x4 path runs and both strings stay null.
            if (item != null) {
                // read item.video
                itemVideo = item.isVideo();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVideo) {
                        // Bits 0x4 and 0x8 live only in this local copy and pick which getter
                        // runs, so the unused one is never called. Example: dirtyFlags 0x1 with a
                        // video item becomes 0x9, and only the thumbnail is read.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (item != null) {
                    // read item.videoThumbnail
                    itemVideoThumbnail = item.getVideoThumbnail();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // videos show their thumbnail, other media their own url
            itemVideoItemVideoThumbnailItemUrl = ((itemVideo) ? (itemVideoThumbnail) : (itemUrl));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters run whenever the item changed; with a null item they receive false and
            // a null URL.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.imageVignette, itemVideo);
            com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt.setImageFromUrl(this.viewPager, itemVideoItemVideoThumbnailItemUrl, null);
        }
    }
    // dirty flags: 0x1L item, 0x2L invalidate all, 0x4L item is not a video, 0x8L item is a video
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
