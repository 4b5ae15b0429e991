package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.BR;
import com.priletro.presentation.R;

public class BusinessCardViewBindingImpl extends BusinessCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Container, 1);
        sViewsWithIds.put(R.id.activities, 2);
        sViewsWithIds.put(R.id.badgeImage, 5);
        sViewsWithIds.put(R.id.badgeLayout, 6);
        sViewsWithIds.put(R.id.budgets, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.composeView, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.distance, 11);
        sViewsWithIds.put(R.id.distanceContainer, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.favoriteLr, 14);
        sViewsWithIds.put(R.id.gas_barrier, 15);
        sViewsWithIds.put(R.id.hotels, 16);
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.imageContainer, 18);
        sViewsWithIds.put(R.id.knownAsContainer, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.missingTermsTitle, 23);
        sViewsWithIds.put(R.id.openingHour, 25);
        sViewsWithIds.put(R.id.openingHourEmpty, 26);
        sViewsWithIds.put(R.id.rankedIcon, 27);
        sViewsWithIds.put(R.id.review, 28);
        sViewsWithIds.put(R.id.reviewEmpty, 29);
        sViewsWithIds.put(R.id.reviewsTag, 30);
        sViewsWithIds.put(R.id.topInfos, 31);
        sViewsWithIds.put(R.id.transactionalContainer, 32);
        sViewsWithIds.put(R.id.type, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BusinessCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BusinessCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.priletro.presentation.ui.views.review.MiniReviewView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.additionalInformation.setTag(null);
        this.adress.setTag(null);
        this.knownAs.setTag(null);
        this.missingTerms.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setItem((com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.CompleteBusinessCardUiModel) variable);
        }
        else if (BR.transactional_listener == variableId) {
            setTransactionalListener((com.priletro.presentation.scenes.localmap.listresponse.TransactionalListener) variable);
        }
        else if (BR.contact_listener == variableId) {
            setContactListener((com.priletro.presentation.scenes.localmap.listresponse.ContactLinkListener) variable);
        }
        else if (BR.gas_station_listener == variableId) {
            setGasStationListener((com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener) variable);
        }
        else if (BR.leave_review_listener == variableId) {
            setLeaveReviewListener((com.priletro.presentation.scenes.localmap.listresponse.LeaveReviewListener) variable);
        }
        else if (BR.add_schedule_listener == variableId) {
            setAddScheduleListener((com.priletro.presentation.scenes.localmap.listresponse.AddScheduleListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.CompleteBusinessCardUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTransactionalListener(@Nullable com.priletro.presentation.scenes.localmap.listresponse.TransactionalListener TransactionalListener) {
        this.mTransactionalListener = TransactionalListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transactional_listener);
        super.requestRebind();
    }
    public void setContactListener(@Nullable com.priletro.presentation.scenes.localmap.listresponse.ContactLinkListener ContactListener) {
        this.mContactListener = ContactListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contact_listener);
        super.requestRebind();
    }
    public void setGasStationListener(@Nullable com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener GasStationListener) {
        this.mGasStationListener = GasStationListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gas_station_listener);
        super.requestRebind();
    }
    public void setLeaveReviewListener(@Nullable com.priletro.presentation.scenes.localmap.listresponse.LeaveReviewListener LeaveReviewListener) {
        this.mLeaveReviewListener = LeaveReviewListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leave_review_listener);
        super.requestRebind();
    }
    public void setAddScheduleListener(@Nullable com.priletro.presentation.scenes.localmap.listresponse.AddScheduleListener AddScheduleListener) {
        this.mAddScheduleListener = AddScheduleListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.add_schedule_listener);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.CompleteBusinessCardUiModel item = mItem;
        com.priletro.presentation.scenes.localmap.listresponse.TransactionalListener transactionalListener = mTransactionalListener;
        com.priletro.presentation.scenes.localmap.listresponse.ContactLinkListener contactListener = mContactListener;
        com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener gasStationListener = mGasStationListener;
        com.priletro.presentation.scenes.localmap.listresponse.LeaveReviewListener leaveReviewListener = mLeaveReviewListener;
        com.priletro.presentation.scenes.localmap.listresponse.AddScheduleListener addScheduleListener = mAddScheduleListener;
        java.lang.Integer position = mPosition;

        if ((dirtyFlags & 0xffL) != 0) {
            // api target 1

            java.lang.String itemTitle = null;
            java.lang.String itemKnownAs = null;
            java.lang.String itemAdditionalInformation = null;
            java.lang.String itemMissingTerms = null;
            java.lang.String itemAddress = null;
            if (item != null) {
                itemTitle = item.getTitle();
                itemKnownAs = item.getKnownAs();
                itemAdditionalInformation = item.getAdditionalInformation();
                itemMissingTerms = item.getMissingTerms();
                itemAddress = item.getAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInformation, itemAdditionalInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adress, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knownAs, itemKnownAs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missingTerms, itemMissingTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the card's transactional buttons (booking links); each gives its item to the listener
            com.priletro.presentation.scenes.transactional.TransactionalCta itemTransactional = null;
            if (item != null) {
                itemTransactional = item.getTransactional();
            }
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.transactionalButtons(this.transactionalContainer, itemTransactional, transactionalListener);
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // the card's links: "add opening hours" (none known), "leave a review" (none yet), the fuel prices and the
            // message link; each gives the card's position (or its contact link) to its listener
            final int positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
            java.lang.String itemScheduleLabel = null;
            boolean itemHasReview = false;
            java.util.List<com.priletro.domain.resources.models.FuelUiModel> itemFuels = null;
            com.priletro.domain.resources.models.ContactLinkUiModel itemContactLink = null;
            if (item != null) {
                itemScheduleLabel = item.getSchedule().getLabel();
                itemHasReview = item.getMiniReviewData().getReviewsCount() > 0;
                itemFuels = item.getFuels();
                itemContactLink = item.getContactLink();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingHour, itemScheduleLabel);
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.cardLink(this.openingHourEmpty,
                com.priletro.presentation.R.string.add_schedule, item != null && (itemScheduleLabel == null || itemScheduleLabel.isEmpty()),
                addScheduleListener == null ? null : v -> addScheduleListener.onClick(positionValue));
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.cardLink(this.reviewEmpty,
                com.priletro.presentation.R.string.leave_review, item != null && !itemHasReview,
                leaveReviewListener == null ? null : v -> leaveReviewListener.onClick(positionValue));
            com.priletro.presentation.scenes.localmap.listresponse.ListResponseBindingAdapters.fuelsAndContactLink(this.composeView,
                itemFuels, gasStationListener, positionValue, itemContactLink, contactListener);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): transactional_listener
        flag 2 (0x4L): contact_listener
        flag 3 (0x8L): gas_station_listener
        flag 4 (0x10L): leave_review_listener
        flag 5 (0x20L): add_schedule_listener
        flag 6 (0x40L): position
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
