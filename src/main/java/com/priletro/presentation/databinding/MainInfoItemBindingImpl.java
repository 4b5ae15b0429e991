/*
 * Fills the main info card from a MainInformation item and routes its three clickable views to
 * callbacks. The setters record which input changed as bits in mDirtyFlags (0x1 item, 0x2 click
 * listener, 0x4 full refresh) and request a rebind. executeBindings takes and clears those bits,
 * reads each needed item property once, derives the visibility flags and pushes them through the
 * project's binding adapters. Click handlers are attached only on a full refresh; when fired, they
 * reach _internalCallbackOnClick with a source id that picks the item action or listener to call.
 * Because the item and listener are read at click time, replacing either later needs no
 * reattachment.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class MainInfoItemBindingImpl extends MainInfoItemBinding implements com.priletro.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions get the fixed slots 10 to 14, after the ten
     * bound views at slots 0 to 9; this is why mapBindings is asked for 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.badgeLayout, 11);
        sViewsWithIds.put(R.id.topBarrier, 12);
        sViewsWithIds.put(R.id.barrierName, 13);
        sViewsWithIds.put(R.id.barrier, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback carries a source id: mCallback3 is 1 for the bottom card, mCallback4 is 2 for
     * the badge and mCallback5 is 3 for the see more button.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;

    public MainInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to constructor parameters by position; for example, bindings[10] becomes arrow
        // and bindings[0], the root card, becomes mainInfoContainer.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.priletro.presentation.ui.views.review.MiniReviewView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // The tags on the bound views are cleared once the views are captured, and setRootTag then
        // associates the root view with this binding.
        this.badgeImage.setTag(null);
        this.bottomCard.setTag(null);
        this.mainInfoContainer.setTag(null);
        this.name.setTag(null);
        this.review.setTag(null);
        this.reviewsTag.setTag(null);
        this.schedule.setTag(null);
        this.seeMoreButton.setTag(null);
        this.unfoldedActivities.setTag(null);
        this.unfordedName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.priletro.presentation.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, so they exist by the time the first
        // binding pass attaches them under the 0x4 bit.
        mCallback3 = new com.priletro.presentation.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.priletro.presentation.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x4 and discards pending 0x1 and 0x2. Since 0x4 still
                // passes the 0x5 test, item values are rebound as well as listeners attached.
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
        if (BR.item == variableId) {
            setItem((com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation) variable);
        }
        else if (BR.click_listener == variableId) {
            setClickListener((com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so a new listener alone leaves nothing
            // to rebind; case 1 of _internalCallbackOnClick reads mClickListener when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passed a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleResourcesGetStringRProfessionalSchedule = null;
        int itemReviewDataReviewsCount = 0;
        java.lang.String nameResourcesGetStringRProfessionalRaisonSocial = null;
        com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview itemSchedule = null;
        boolean itemIsExpanded = false;
        java.lang.String itemProName = null;
        java.util.List<java.lang.String> itemActivities = null;
        com.priletro.presentation.ui.views.review.MiniReviewViewModel.ReviewData itemReviewData = null;
        boolean itemIsStateFull = false;
        boolean itemIsSuperPro = false;
        boolean itemIsBestReview = false;
        java.lang.String itemReviewDataReviewsAverage = null;
        com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation item = mItem;
        java.lang.String itemScheduleLabel = null;
        boolean itemScheduleLabelEmpty = false;
        boolean itemScheduleLabelNotEmpty = false;
        boolean notItemIsExpanded = false;
        boolean itemIsExpandedTrueItemIsStateFull = false;

        // 0x5 stands for the item bit or the refresh bit. For instance, right after construction
        // the flags are 0x4, and 0x4 & 0x5 is 4, so the whole block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                    // A null item leaves every value at its default: null references, 0 and false.
                    if (item != null) {
                        // read item.reviewData
                        itemReviewData = item.getReviewData();
                        // read item.schedule
                        itemSchedule = item.getSchedule();
                        // read item.isBestReview
                        itemIsBestReview = item.isBestReview();
                        // read item.proName
                        itemProName = item.getProName();
                        // read item.isExpanded
                        itemIsExpanded = item.isExpanded();
                        // read item.isSuperPro
                        itemIsSuperPro = item.isSuperPro();
                        // read item.activities
                        itemActivities = item.getActivities();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    // Marks the local copy with 0x10 when expanded or 0x8 when folded; only 0x8 is
                    // tested below, so isStateFull is read just for folded items.
                    if(itemIsExpanded) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // Missing review data leaves reviewsCount at 0 and the average null, and both
                    // are still handed to the schedule description string.
                    if (itemReviewData != null) {
                        // read item.reviewData.reviewsCount
                        itemReviewDataReviewsCount = itemReviewData.getReviewsCount();
                        // read item.reviewData.reviewsAverage
                        itemReviewDataReviewsAverage = itemReviewData.getReviewsAverage();
                    }
                    // A null schedule leaves the label null, which feeds both the description
                    // string and the emptiness checks below.
                    if (itemSchedule != null) {
                        // read item.schedule.label
                        itemScheduleLabel = itemSchedule.getLabel();
                    }
                    // read !item.isExpanded
                    notItemIsExpanded = !itemIsExpanded;
                    // read name.resources.getString(R.string.professional_raison_social, item.proName, item.activities)
                    nameResourcesGetStringRProfessionalRaisonSocial = this.name.getResources().getString(R.string.professional_raison_social, itemProName, itemActivities);
                    // read schedule.resources.getString(R.string.professional_schedule, item.schedule.label, item.reviewData.reviewsAverage, item.reviewData.reviewsCount)
                    scheduleResourcesGetStringRProfessionalSchedule = this.schedule.getResources().getString(R.string.professional_schedule, itemScheduleLabel, itemReviewDataReviewsAverage, itemReviewDataReviewsCount);
                    // The label counts as empty only when it exists and has no characters. With a
                    // null label, itemScheduleLabelEmpty stays false and itemScheduleLabelNotEmpty
                    // becomes true, so isInvisible gets false and isVisible gets true for the
                    // schedule view.
                    if (itemScheduleLabel != null) {
                        // read item.schedule.label.isEmpty
                        itemScheduleLabelEmpty = itemScheduleLabel.isEmpty();
                    }
                    // read !item.schedule.label.isEmpty
                    itemScheduleLabelNotEmpty = !itemScheduleLabelEmpty;
        }
        // the state is only read when the item is folded
        if ((dirtyFlags & 0x8L) != 0) {
                    if (item != null) {
                        // read item.isStateFull
                        itemIsStateFull = item.isStateFull();
                    }
        }
        // This is the flag for hiding name. An expanded item yields true without consulting
        // isStateFull, while a folded item yields its isStateFull; for example, folded with
        // isStateFull false gives false, so isGone on name receives false.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read item.isExpanded ? true : item.isStateFull
                    itemIsExpandedTrueItemIsStateFull = ((itemIsExpanded) ? (true) : (itemIsStateFull));
        }
        // Listeners are attached only on a full refresh (0x4), which invalidateAll sets, so
        // setItem and setClickListener alone never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badgeImage.setOnClickListener(mCallback4);
            this.bottomCard.setOnClickListener(mCallback3);
            this.seeMoreButton.setOnClickListener(mCallback5);
        }
        // Where two adapters target one view they run in this order: schedule receives isInvisible
        // and then isVisible, and name and unfordedName each get setText, then isGone, then
        // isScrollable.
        if ((dirtyFlags & 0x5L) != 0) {
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.badgeImage, itemIsSuperPro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemProName);
            // name receives the combined flag while unfordedName receives !isExpanded. For an
            // expanded item, isGone therefore gets true for name and false for unfordedName.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isGone(this.name, itemIsExpandedTrueItemIsStateFull);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isScrollable(this.name, itemProName);
            com.priletro.presentation.ui.views.review.ReviewBindgingAdaptersKt.displayReview(this.review, itemReviewData);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.reviewsTag, itemIsBestReview);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.schedule(this.schedule, itemSchedule);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isInvisible(this.schedule, itemScheduleLabelEmpty);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.schedule, itemScheduleLabelNotEmpty);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.setVisibilityBasedOnTextWidth(this.unfoldedActivities, itemActivities, this.seeMoreButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unfordedName, itemProName);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isGone(this.unfordedName, notItemIsExpanded);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isScrollable(this.unfordedName, itemProName);

            // Content descriptions are set only when the build SDK level is at least 4. The
            // formatted strings join the name with the activities, and the schedule label with the
            // review average and count.
            if (getBuildSdkInt() >= 4) {
                this.name.setContentDescription(nameResourcesGetStringRProfessionalRaisonSocial);
                this.schedule.setContentDescription(scheduleResourcesGetStringRProfessionalSchedule);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // bottom card: forwards the item to the click listener
                com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation item = mItem;
                com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // The item may be null here and is passed on as is; only a missing listener
                    // stops the call.
                    clickListener.onClick(item);
                }
                break;
            }
            case 2: {
                // super pro badge
                com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation item = mItem;
                // Badge and see-more clicks need both a non-null item and a non-null action from
                // it; otherwise the click is ignored.
                if (item != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnSuperProClicked = item.getOnSuperProClicked();
                    if (itemOnSuperProClicked != null) {
                        itemOnSuperProClicked.invoke();
                    }
                }
                break;
            }
            case 3: {
                // see more button
                com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation item = mItem;
                if (item != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> itemSeeMoreClick = item.getSeeMoreClick();
                    if (itemSeeMoreClick != null) {
                        itemSeeMoreClick.invoke();
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, so bindings count as pending until invalidateAll narrows them to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
