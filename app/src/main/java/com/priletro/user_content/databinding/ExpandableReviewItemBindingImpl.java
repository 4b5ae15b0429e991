/*
 * Binds one expandable review card to an ExpandableReviewUiModel and to a nested reply binding.
 * The constructor maps 27 view slots, including the included reply layout, registers the reply as
 * a contained binding and calls invalidateAll. setItem, invalidateAll and reply changes set bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, derives texts and
 * visibility from the item, applies them to the views, and always ends by running the reply's own
 * bindings. The report and answer buttons share one click entry point that dispatches on the
 * callback id.
 */
package com.priletro.user_content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_content.R;
import com.priletro.user_content.generated.callback.OnClickListener;

public class ExpandableReviewItemBindingImpl extends ExpandableReviewItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 matches the slot count passed to mapBindings in the public constructor; every index
        // cast below falls in 0 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 7, the details layout, includes right_reply_item, whose binding takes
        // slot 20 and is cast to RightReplyItemBinding in the constructor.
        sIncludes.setIncludes(7
            , new String[] {"right_reply_item"}
            , new int[] {20}
            , new int[] {com.priletro.user_content.R.layout.right_reply_item});
        // Views with ids but no expressions take slots 21 to 26, after the slots of views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priletro.user_content.R.id.star, 21);
        sViewsWithIds.put(com.priletro.user_content.R.id.maxScore, 22);
        sViewsWithIds.put(com.priletro.user_content.R.id.divider, 23);
        sViewsWithIds.put(com.priletro.user_content.R.id.datePin, 24);
        sViewsWithIds.put(com.priletro.user_content.R.id.topBarrier, 25);
        sViewsWithIds.put(com.priletro.user_content.R.id.buttonsDivider, 26);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundCard;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ExpandableReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ExpandableReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the reply binding, which onFieldChange sees as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.priletro.user_content.databinding.RightReplyItemBinding) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.answer.setTag(null);
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.details.setTag(null);
        this.detailsDivider.setTag(null);
        this.experienceDate.setTag(null);
        this.hasProof.setTag(null);
        // Slot 0 is the root card; it has no public field, so it is held here only to clear its
        // tag.
        this.boundCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundCard.setTag(null);
        this.negativePoints.setTag(null);
        this.negativePointsImage.setTag(null);
        this.positivePoints.setTag(null);
        this.positivePointsImage.setTag(null);
        this.proofPin.setTag(null);
        // Registers the reply instead of clearing a tag, so that its change notices reach
        // onFieldChange.
        setContainedBinding(this.reply);
        this.report.setTag(null);
        this.score.setTag(null);
        this.specificRating.setTag(null);
        this.specificRatingDivider.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything, listeners included; the reply is invalidated too so
                // that a full refresh reaches it.
                mDirtyFlags = 0x4L;
        }
        reply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the reply counts as pending for the card, since executeBindings also
        // runs the reply's bindings.
        if (reply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setItem((com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks only the item as changed, so texts and visibility are recomputed but
            // listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested reply observes with the same owner as the card.
        reply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReply((com.priletro.user_content.databinding.RightReplyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(com.priletro.user_content.databinding.RightReplyItemBinding Reply, int fieldId) {
        // Only a whole-object change of the reply sets 0x1. That bit is in none of the masks in
        // executeBindings, so the pass it schedules refreshes the card only through
        // executeBindingsOn(reply). Other field ids return false.
        if (fieldId == com.priletro.user_content.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel item = mItem;
        java.lang.String itemTitle = null;
        boolean itemExpanded = false;
        java.lang.String itemPositivePoints = null;
        java.lang.String experienceDateText = null;
        java.util.List<com.priletro.user_content.scenes.reviews.RatingUiModel> itemRatings = null;
        java.lang.String itemUserName = null;
        boolean visibilityDetailsDivider = false;
        boolean visibilityPositivePoints = false;
        boolean itemHasProof = false;
        com.priletro.user_content.scenes.reviews.ReviewsViewModel.ReviewReplyUiModel itemReply = null;
        boolean itemReplyNotNull = false;
        boolean visibilitySpecificRatingDivider = false;
        java.lang.String negativePoints = null;
        java.lang.String itemReviewContent = null;
        java.lang.String userAvatarUrl = null;
        java.lang.String publishedAtText = null;
        java.lang.String itemScoreToString = null;
        int titleVISIBLE8GONE = 0;
        boolean visibilityNegativePoints = false;

        // Mask 0x6 means the item changed or a full rebind is due. Derived values are computed
        // only then; otherwise they keep the defaults above, and the same mask stops them from
        // being applied.
        if ((dirtyFlags & 0x6L) != 0) {
            com.priletro.domain.resources.models.ReviewUser itemUser = null;
            com.priletro.domain.resources.models.Rating itemGlobalRating = null;
            java.lang.String itemFormattedDate = null;
            java.lang.String itemExperienceDate = null;
            boolean negativePointsEmpty = false;
            boolean itemRatingsEmpty = false;
            java.lang.String globalRatingLabel = null;
            int globalRatingScore = 0;
            boolean itemTitleEmpty = false;
            boolean positivePointsEmpty = false;


                // With a null item every read keeps its default: strings null, flags false and
                // score 0.
                if (item != null) {
                    // read item.negativePoints
                    negativePoints = item.getNegativePoints();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.ratings
                    itemRatings = item.getRatings();
                    // read item.globalRating
                    itemGlobalRating = item.getGlobalRating();
                    // read item.formattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read item.hasProof
                    itemHasProof = item.getHasProof();
                    // read item.content
                    itemReviewContent = item.getContent();
                    // read item.experienceDate
                    itemExperienceDate = item.getExperienceDate();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.reply
                    itemReply = item.getReply();
                    // read item.expanded
                    itemExpanded = item.isExpanded();
                    // read item.positivePoints
                    itemPositivePoints = item.getPositivePoints();
                }


                // A null string leaves its empty flag false. Null negative points, ratings, title
                // or positive points therefore count as present and their views stay visible; only
                // an empty value hides them.
                if (negativePoints != null) {
                    // read negativePoints.empty
                    negativePointsEmpty = negativePoints.isEmpty();
                }
                if (itemUser != null) {
                    // read item.user.avatarUrl
                    userAvatarUrl = itemUser.getAvatarUrl();
                    // read item.user.name
                    itemUserName = itemUser.getName();
                }


                // read item.ratings.empty
                if (itemRatings != null) {
                    itemRatingsEmpty = itemRatings.isEmpty();
                }
                // Without a global rating the label stays null and the score 0, so the score text
                // becomes "0".
                if (itemGlobalRating != null) {
                    // read item.globalRating.label
                    globalRatingLabel = itemGlobalRating.getLabel();
                    // read item.globalRating.score
                    globalRatingScore = itemGlobalRating.getScore();
                }


                // Formatted from the review_experience_date resource with the experience date as
                // its argument; this happens even when the item or the date is null.
                experienceDateText = experienceDate.getResources().getString(R.string.review_experience_date, itemExperienceDate);
                // The reply section is shown only when the item has a reply; the reply value is
                // still handed to the nested binding further down.
                itemReplyNotNull = itemReply != null;


                // read item.title.empty
                if (itemTitle != null) {
                    itemTitleEmpty = itemTitle.isEmpty();
                }
                // Bits 0x40 and 0x20 record whether the title was empty, only in the local copy of
                // the flags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemTitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (itemPositivePoints != null) {
                    // read item.positivePoints.empty
                    positivePointsEmpty = itemPositivePoints.isEmpty();
                }
                // read !negativePoints.empty
                visibilityNegativePoints = !negativePointsEmpty;
                // read !ratings.empty
                visibilitySpecificRatingDivider = !itemRatingsEmpty;
                // The date view gets the formatted date and the global rating label in one
                // resource string; a missing rating passes a null label.
                publishedAtText = date.getResources().getString(R.string.published_at_for_activity, itemFormattedDate, globalRatingLabel);
                // read String.valueOf(score)
                itemScoreToString = java.lang.String.valueOf(globalRatingScore);
                // read title.empty ? View.GONE : View.VISIBLE
                titleVISIBLE8GONE = ((itemTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !positivePoints.empty
                visibilityPositivePoints = !positivePointsEmpty;
            // Bits 0x10 and 0x8 likewise record whether positive points are shown, again only in
            // the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(visibilityPositivePoints) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // the divider is only shown when both positive and negative points are present
            visibilityDetailsDivider = visibilityPositivePoints && visibilityNegativePoints;
        }
        // Listeners are set only on a full rebind because they do not depend on the item; the
        // click handler reads the item when it runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.answer.setOnClickListener(mCallback7);
            this.report.setOnClickListener(mCallback6);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.priletro.presentation.ui.views.binding.ImageViewBindgingAdaptersKt.setImageFromUrl(this.avatar, userAvatarUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemReviewContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, publishedAtText);
            // The details block is shown or hidden from the item's expanded flag as it stands at
            // bind time.
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.details, itemExpanded);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.detailsDivider, visibilityDetailsDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceDate, experienceDateText);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.hasProof, itemHasProof);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativePoints, negativePoints);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.negativePoints, visibilityNegativePoints);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.negativePointsImage, visibilityNegativePoints);
            // Example: positive points "Quiet" with negative points "" show the positive text and
            // icon and hide the negative text, the negative icon and the details divider.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positivePoints, itemPositivePoints);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.positivePoints, visibilityPositivePoints);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.positivePointsImage, visibilityPositivePoints);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.proofPin, itemHasProof);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.reply.getRoot(), itemReplyNotNull);
            // The nested binding receives the reply even when it is null; visibility of its root
            // was set on the line above.
            this.reply.setReply(itemReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, itemScoreToString);
            // The ratings list, null included, goes to a binding adapter that fills the
            // RecyclerView.
            com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding.listRatings(this.specificRating, itemRatings);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.specificRatingDivider, visibilitySpecificRatingDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // Set directly: GONE for an empty title, VISIBLE otherwise, including a null title.
            this.title.setVisibility(titleVISIBLE8GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemUserName);
        }
        // Runs on every pass whatever the bits, so reply changes flagged by 0x1 are applied here.
        executeBindingsOn(reply);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for report, 2 for
        // answer.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // mItem is copied to a local so the check and the call see the same item; a click
                // with no item does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onReportAbuse();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.priletro.user_content.scenes.reviews.ReviewsViewModel.ExpandableReviewUiModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Reached from the answer button through callback id 2.
                    item.onRespondTo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
