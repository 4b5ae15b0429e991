/*
 * Binds a MediaSlideShowViewModel to a slideshow screen made of a ViewPager2 of media, a page
 * counter, author and date labels, and close and report buttons. The item and two of its LiveData
 * values, listMedia and selectedMediaIndex, feed executeBindings. That method takes a snapshot of
 * mDirtyFlags and pushes text, visibility and pager content only for the parts whose flag bits are
 * set. Setting the item, a LiveData change or invalidateAll each sets a bit and requests a rebind.
 * The pager writes its position back into selectedMediaIndex through an inverse listener, and four
 * callback objects route clicks and swipes to the view model by source id.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class MediaSlideshowViewBindingImpl extends MediaSlideshowViewBinding implements com.priletro.presentation.generated.callback.ViewPagerItemClickListener.Listener, com.priletro.presentation.generated.callback.OnSlidePhotoMedia.Listener, com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topBar is found by its id, and it lands in slot 7 of the bindings array, which the
        // constructor passes on as the AppBarLayout.
        sViewsWithIds.put(R.id.topBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.priletro.presentation.scenes.slideshow.ViewPagerItemClickListener mCallback87;
    /**
     * Built with source id 2. Slide scroll events reach this binding, as its listener, in
     * _internalCallbackInvoke12345.
     */
    @Nullable
    private final com.priletro.presentation.scenes.slideshow.OnSlidePhotoMedia mCallback86;
    /**
     * Built with source id 4 and attached to reportAbuse, so its clicks reach
     * _internalCallbackOnClick under case 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Built with source id 1 and attached to shapeableImageView3, so its clicks reach
     * _internalCallbackOnClick under case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers

    private InverseBindingListener headerViewPagerselectedPositionAttrChanged = new InverseBindingListener() {
        // Runs when the pager reports a position change. The position is read through
        // PublicationsBindingAdapters.getSelectedPosition, and nothing is written when either the
        // item or its selectedMediaIndex LiveData is null. Because that LiveData is registered as
        // local field 1, a write can come back through onChangeItemSelectedMediaIndex as flag 0x2,
        // so the counter and labels follow the swipe.
        @Override
        public void onChange() {
            // Push the pager's current position back into item.selectedMediaIndex
            int viewModelSelectedMediaIndexInt = com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.getSelectedPosition(headerViewPager);
            // androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMediaIndex
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMediaIndex = null;
            // com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel viewModel
            com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel viewModel = mItem;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedMediaIndex = viewModel.getSelectedMediaIndex();
                // viewModel.getSelectedMediaIndex() != null
                boolean viewModelSelectedMediaIndexJavaLangObjectNull = false;


                viewModelSelectedMediaIndexJavaLangObjectNull = (viewModelSelectedMediaIndex) != (null);
                if (viewModelSelectedMediaIndexJavaLangObjectNull) {


                    // The int position is boxed back into an Integer for setValue. The listener
                    // reads mItem at event time, so a later setItem redirects writes without
                    // reinstalling the listener.
                    viewModelSelectedMediaIndex.setValue(((int) (viewModelSelectedMediaIndexInt)));
                }
            }
        }
    };

    public MediaSlideshowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array. Slots 0–6 come from layout tags
        // and slot 7 comes from topBar's id, before the private constructor takes the views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaSlideshowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for listMedia and slot 1 for
        // selectedMediaIndex, matching the ids used by updateLiveDataRegistration and
        // onFieldChange. The array slots are passed in the order of the base class's view fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            );
        this.author.setTag(null);
        this.date.setTag(null);
        this.headerViewPager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.page.setTag(null);
        this.reportAbuse.setTag(null);
        this.shapeableImageView3.setTag(null);
        // The tags were only needed to locate views during mapBindings and are cleared once each
        // view is held in a field.
        setRootTag(root);
        // listeners
        mCallback87 = new com.priletro.presentation.generated.callback.ViewPagerItemClickListener(this, 3);
        mCallback86 = new com.priletro.presentation.generated.callback.OnSlidePhotoMedia(this, 2);
        mCallback88 = new com.priletro.presentation.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. The field initializer's all-ones value is overwritten
        // here with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings, including the listener setup
                // gated on 0x8 alone, so a full invalidation rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only accepted variable. Any other id returns false so the caller can tell it
        // was not applied.
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 falls inside both the 0xf and 0xe masks, so every item-derived value is
            // recomputed, but the 0x8-only listener setup is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones passed to updateLiveDataRegistration in executeBindings: 0 is
        // listMedia and 1 is selectedMediaIndex. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemListMedia((androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel>>) object, fieldId);
            case 1 :
                return onChangeItemSelectedMediaIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemListMedia(androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel>> ItemListMedia, int fieldId) {
        // Only a whole-value notification counts. Bit 0x1 reaches the 0xf block (pager images and
        // counter) but not the 0xe block, so author and date keep their values when only the list
        // changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectedMediaIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemSelectedMediaIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches both the 0xf and 0xe masks, so a new index refreshes the
                    // counter, the pager position and the author and date labels.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while binding
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel>> ItemListMedia = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemSelectedMediaIndex = null;
        java.lang.Integer ItemSelectedMediaIndexGetValue = null;
        java.lang.String authorTextViewAndroidStringSlideShowAuthorItemAuthor = null;
        com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel ItemGetMediaItem = null;
        java.util.Date ItemGetMediaItemDate = null;
        java.lang.String ItemGetMediaItemAuthor = null;
        com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel Item = mItem;
        boolean ItemGetMediaItemDateJavaLangObjectNull = false;
        java.util.List<com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel> ItemListMediaGetValue = null;
        int ItemSelectedMediaIndexGetValueUnboxed = 0;
        boolean authorTextViewIsEmpty = false;
        int ItemListMediaSize = 0;
        java.lang.String pageAndroidStringPattern$ = null;
        java.lang.String pageAndroidStringPattern = null;
        int newInt = 0;

        // Any bit enters this block. Both LiveData are re-registered here, which moves observation
        // to a new item's LiveData after setItem, or drops it when the item is null.
        if ((dirtyFlags & 0xfL) != 0) {



                // read item.listMedia
                ItemListMedia = (Item != null) ? Item.getListMedia() : null;
            updateLiveDataRegistration(0, ItemListMedia);
            // read item.selectedMediaIndex
            ItemSelectedMediaIndex = (Item != null) ? Item.getSelectedMediaIndex() : null;
            // safeUnbox turns a missing index into 0. The counter text is index plus one, a slash
            // and the list size: index 2 with 5 items gives "3/5", and with no item or no values
            // it reads "1/0".
            updateLiveDataRegistration(1, ItemSelectedMediaIndex);


            // read item.listMedia.getValue()
            ItemListMediaGetValue = (ItemListMedia != null) ? ItemListMedia.getValue() : null;
            // read item.selectedMediaIndex.getValue()
            ItemSelectedMediaIndexGetValue = (ItemSelectedMediaIndex != null) ? ItemSelectedMediaIndex.getValue() : null;
            // read item.listMedia.getValue().size()
            ItemListMediaSize = (ItemListMediaGetValue != null) ? ItemListMediaGetValue.size() : 0;


            // read ViewDataBinding.safeUnbox(item.selectedMediaIndex.getValue())
            ItemSelectedMediaIndexGetValueUnboxed = ViewDataBinding.safeUnbox(ItemSelectedMediaIndexGetValue);

            // read ((ViewDataBinding.safeUnbox(item.selectedMediaIndex.getValue())) + (1))
            newInt = ((ItemSelectedMediaIndexGetValueUnboxed) + (1));
            // read (ViewDataBinding.safeUnbox((ViewDataBinding.safeUnbox(item.selectedMediaIndex.getValue())) + (1))) + ("/")
            pageAndroidStringPattern$ = (newInt) + ("/");
            // read ((ViewDataBinding.safeUnbox((ViewDataBinding.safeUnbox(item.selectedMediaIndex.getValue())) + (1))) + ("/")) + (item.listMedia.getValue().size())
            pageAndroidStringPattern = (pageAndroidStringPattern$) + (ItemListMediaSize);
        // Nested so it can reuse the unboxed index. It is skipped when only listMedia changed
        // (0x1), because the media item, author and date are chosen by index.
        if((dirtyFlags & 0xeL) != 0) {

                // read item.getMediaItem(ViewDataBinding.safeUnbox(item.selectedMediaIndex.getValue()))
                ItemGetMediaItem = (Item != null) ? Item.getMediaItem(ItemSelectedMediaIndexGetValueUnboxed) : null;
                // With no media item for the index, date and author stay null. That makes the date
                // label's hide flag true and the author's empty check true.
                if (ItemGetMediaItem != null) {
                    // read item.getMediaItem(...).date
                    ItemGetMediaItemDate = ItemGetMediaItem.getDate();
                    // read item.getMediaItem(...).author
                    ItemGetMediaItemAuthor = ItemGetMediaItem.getAuthor();
                }

                // Passed below as the hide flag for the date label, so a missing date hides it.
                ItemGetMediaItemDateJavaLangObjectNull = (ItemGetMediaItemDate) == (null);

                // read TextUtils.isEmpty(item.getMediaItem(ViewDataBinding.safeUnbox(item.selectedMediaIndex.getValue())).author)
                authorTextViewIsEmpty = android.text.TextUtils.isEmpty(ItemGetMediaItemAuthor);

                // read String.format(@string/slide_show_author, item.getMediaItem(...).author)
                authorTextViewAndroidStringSlideShowAuthorItemAuthor = java.lang.String.format(this.author.getResources().getString(R.string.slide_show_author), ItemGetMediaItemAuthor);
        }
        }

        // The author text is the slide_show_author string formatted with the author. Its
        // visibility comes from TextUtils.isEmpty on the raw author, not from the formatted
        // string.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, authorTextViewAndroidStringSlideShowAuthorItemAuthor);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.author, authorTextViewIsEmpty);
            com.priletro.presentation.scenes.slideshow.MediaSlideShowBindingAdapter.setText(this.date, ItemGetMediaItemDate);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.date, ItemGetMediaItemDateJavaLangObjectNull);
        }
        // Gated only by 0x8, so it runs after construction and after each invalidateAll. It
        // installs the inverse listener, the top window inset and the two click listeners, none of
        // which depend on the item.
        if ((dirtyFlags & 0x8L) != 0) {

            com.priletro.presentation.scenes.publications.PublicationsBindingAdapters.setListener(this.headerViewPager, (androidx.databinding.InverseBindingListener)headerViewPagerselectedPositionAttrChanged);
            com.priletro.presentation.ui.views.binding.ViewBindingAdapters.applySystemWindowTopInset(this.mboundView0, true);
            this.reportAbuse.setOnClickListener(mCallback88);
            this.shapeableImageView3.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Also runs when only the list changed. The pager gets the list, the current index and
            // both pager callbacks together.
            com.priletro.presentation.scenes.slideshow.MediaSlideShowBindingAdapter.pagerImages(this.headerViewPager, ItemListMediaGetValue, ItemSelectedMediaIndexGetValueUnboxed, mCallback87, mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.page, pageAndroidStringPattern);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick12345678910(int sourceId, int callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel viewModel = mItem;


        // Pager item clicks (source id 3) arrive here. sourceId and the int argument are ignored,
        // and the current item opens the video player, while with no item the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showVideoPlayer();
        }
    }
    /**
     * Slide scroll events (source id 2) arrive here. The Integer position goes to onScrollPhoto
     * when an item is bound, and null is returned as the Kotlin Unit result.
     */
    public final kotlin.Unit _internalCallbackInvoke12345(int sourceId , java.lang.Integer callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel viewModel = mItem;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onScrollPhoto(callbackArg_0);
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mItem is read at click time, so a later setItem changes the target with no rebind.
        // Source ids other than 1 and 4 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel viewModel = mItem;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel viewModel = mItem;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showReportIssuePanel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
