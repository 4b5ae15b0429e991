/*
 * Shows the detailed sheet as one RecyclerView list of DetailedSheetItem rows, with each item kind
 * drawn through its own data-binding layout. getItemViewType maps each item's runtime type to a
 * ViewType and returns its ordinal. onCreateViewHolder turns that ordinal back into the ViewType
 * and inflates the matching binding. onBindViewHolder first replaces some items with copies that
 * carry click callbacks, then binds them with a shared click listener. Every click ends up in the
 * constructor's listener. bottomSheetState is shared state: its setter refreshes position 0, and
 * binding reads it to size MainInformation.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.priletro.presentation.databinding.ActionsComposeItemBinding
import com.priletro.presentation.databinding.AddScheduleItemBinding
import com.priletro.presentation.databinding.AddToContactsComposeItemBinding
import com.priletro.presentation.databinding.AmeliPlanItemBinding
import com.priletro.presentation.databinding.CatalogComposeItemBinding
import com.priletro.presentation.databinding.ContentFirstItemBinding
import com.priletro.presentation.databinding.DescriptionItemBinding
import com.priletro.presentation.databinding.DetailedSheetAdBinding
import com.priletro.presentation.databinding.DetailedSheetContentFirstCustomerItemBinding
import com.priletro.presentation.databinding.DetailedSheetHappyHoursItemBinding
import com.priletro.presentation.databinding.DetailedSheetInterventionItemBinding
import com.priletro.presentation.databinding.DetailedSheetLeaveReviewItemBinding
import com.priletro.presentation.databinding.DetailedSheetLeaveReviewSecondaryItemBinding
import com.priletro.presentation.databinding.DetailedSheetMainInfoPlaceholderBinding
import com.priletro.presentation.databinding.DetailedSheetMenuItemBinding
import com.priletro.presentation.databinding.DetailedSheetNetworkErrorBinding
import com.priletro.presentation.databinding.DetailedSheetPrestationBookItemBinding
import com.priletro.presentation.databinding.DetailedSheetReviewItemBinding
import com.priletro.presentation.databinding.DetailedSheetSeeAllReviewsItemBinding
import com.priletro.presentation.databinding.DetailedSheetSendPictureItemBinding
import com.priletro.presentation.databinding.DiaporamaItemBinding
import com.priletro.presentation.databinding.EditSuggestionItemBinding
import com.priletro.presentation.databinding.ExpandableComposeContactsItemBinding
import com.priletro.presentation.databinding.ExpandableSimpleListItemBinding
import com.priletro.presentation.databinding.FuelViewItemBinding
import com.priletro.presentation.databinding.InternetVisibilityPackItemBinding
import com.priletro.presentation.databinding.LabelledImageListItemBinding
import com.priletro.presentation.databinding.LegalAndFinancialItemBinding
import com.priletro.presentation.databinding.MainInfoComposeItemBinding
import com.priletro.presentation.databinding.MediasItemBinding
import com.priletro.presentation.databinding.MentionItemBinding
import com.priletro.presentation.databinding.ModuleLabelItemBinding
import com.priletro.presentation.databinding.NewsComposeItemBinding
import com.priletro.presentation.databinding.PartMainInfoComposeItemBinding
import com.priletro.presentation.databinding.PaymentsItemBinding
import com.priletro.presentation.databinding.PhoneContactsComposeItemBinding
import com.priletro.presentation.databinding.RemoveDataItemBinding
import com.priletro.presentation.databinding.ReportErrorItemBinding
import com.priletro.presentation.databinding.ScheduleDayItemBinding
import com.priletro.presentation.databinding.ScheduleStatusItemBinding
import com.priletro.presentation.databinding.SectionLabelComposeItemBinding
import com.priletro.presentation.databinding.SimpleListItemBinding
import com.priletro.presentation.ui.utils.DetailedSheetBehavior
import com.priletro.presentation.utils.dp
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.presentation.utils.view.dataBindingClickListener
import com.priletro.stat.tag.fd.FdBeautyCareTeaserDisplay

import timber.log.Timber

/**
 * The ListAdapter diffs each submitted list with Callback. The listener receives both clicked rows
 * and marker items such as MiniReview or PhonePreview, which bind emits but which are never valid
 * list rows.
 */
class DetailedSheetAdapter(private val listener: (DetailedSheetItem) -> Unit) :
    ListAdapter<DetailedSheetItem, DataBindingViewHolder<DetailedSheetItem>>(Callback()) {

    /**
     * Built once and handed to every holder in bind, so a click reported through it forwards the
     * bound item to listener.
     */
    private val bindingClickListener =
        dataBindingClickListener<DetailedSheetItem> {
            listener(it)
        }

    /**
     * Called with no arguments whenever a bound row view gains focus; losing focus or a null value
     * does nothing.
     */
    var focusChangeListener: (() -> Unit)? = null

    /**
     * Stays null until a state passes the setter's filter. Once set, it can never return to null,
     * because a null assignment is ignored.
     */
    var bottomSheetState: DetailedSheetBehavior.State? = null
        set(value) {
            // Null and any state that compares at or below DRAGGING are dropped, so transient drag
            // states neither overwrite the last settled state nor trigger a redraw.
            if (value == null || value <= DetailedSheetBehavior.State.DRAGGING) return
            field = value
            // Only the first row is rebound, because only MainInformation reads this state. If the
            // main info row is not at position 0, its isBig/isFull flags stay stale until it is
            // rebound for another reason.
            notifyItemChanged(0)
        }

    /**
     * The returned int is a ViewType ordinal, which onCreateViewHolder decodes with values().
     * Marker and child item types throw IllegalArgumentException here, so submitting one as a row
     * crashes when the list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType: ViewType = when (val item = getItem(position)) {
            is MainInformation -> {
                // The same item class uses two layouts: MAIN_INFO for professionals and
                // PART_MAIN_INFO otherwise.
                if (item.isProfessional) {
                    ViewType.MAIN_INFO
                } else ViewType.PART_MAIN_INFO
            }

            is ContactList -> {
                ViewType.CONTACTS
            }

            is PhoneContactList -> {
                ViewType.PHONE_CONTACTS
            }

            is SimpleList -> {
                ViewType.SIMPLE_LIST
            }

            is ExpandableSimpleList -> {
                ViewType.EXPANDABLE_SIMPLE_LIST
            }

            is Payments -> {
                ViewType.PAYMENTS
            }

            is SectionLabel -> {
                ViewType.SECTION_LABEL
            }

            is ModuleLabel -> {
                ViewType.MODULE_LABEL
            }

            is Actions -> {
                ViewType.ACTIONS
            }

            is AddToContact -> {
                ViewType.ADD_TO_CONTACTS
            }

            is Description -> {
                ViewType.DESCRIPTION
            }

            is ReviewItem -> {
                ViewType.REVIEW
            }

            is SeeAllReviews -> {
                ViewType.SEE_ALL_REVIEWS
            }

            is Menu -> {
                ViewType.MENU
            }

            is InternetVisibilityPack -> {
                ViewType.INTERNET_VISIBILITY_PACK
            }

            is CatalogItem -> {
                ViewType.CATALOG
            }

            is ScheduleStatus -> {
                ViewType.SCHEDULE_STATUS
            }

            is ScheduleDay -> {
                ViewType.SCHEDULE_DAY
            }

            is HappyHours -> {
                ViewType.HAPPY_HOURS
            }

            is SuggestEdit -> {
                ViewType.SUGGEST_EDIT
            }

            is News -> {
                ViewType.NEWS
            }

            is ContentFirst -> {
                ViewType.CONTENT_FIRST
            }

            is Mention -> {
                ViewType.MENTION
            }

            is LabelledImageList -> {
                ViewType.LABELLED_IMAGE_LIST
            }

            is AmeliPlan -> {
                ViewType.AMELI_PLAN
            }

            is MediasItem -> {
                ViewType.MEDIAS
            }

            is FuelItem -> {
                ViewType.FUEL
            }

            is LegalAndFinancialItem -> {
                ViewType.LEGAL_AND_FINANCIAL
            }

            is LeaveReview -> {
                ViewType.LEAVE_REVIEW
            }

            is LeaveReviewSecondary -> {
                ViewType.LEAVE_REVIEW_SECONDARY
            }

            is SendPicture -> {
                ViewType.SEND_PICTURE
            }

            is InterventionItem -> {
                ViewType.PRESTATIONS
            }

            is BookIntervention -> {
                ViewType.PRESTATIONS_BOOK
            }

            // DiaporamaItem, MainInformationPlaceHolder and NetworkError are matched by equality
            // rather than by type, since they are single instances.
            DiaporamaItem -> {
                ViewType.GO_TO_DIAPORAMA
            }

            MainInformationPlaceHolder -> {
                ViewType.PLACEHOLDER
            }

            NetworkError -> {
                ViewType.NETWORK_ERROR
            }

            // These are click markers emitted by onBindViewHolder (MiniReview, SuperPro,
            // ActivitiesPreview, SchedulePreview, PhonePreview) or entries living inside a contact
            // list. They are valid only as listener payloads or as children, never as rows.
            MiniReview,
            ActivitiesPreview,
            SchedulePreview,
            PhonePreview,
            SuperPro,
            is RatingModule,
            is Phone,
            is Address,
            is WebSite,
            is Email,
                -> {
                throw IllegalArgumentException(
                    "Cannot be sent individually. Use [Contacts]"
                )
            }

            is CheckVisibility, is SignUp, is Call, is Navigate, is Share,
            is MediaUiModel, is SlideshowAddItemUiModel,
                -> {
                // Because this branch comes before the RemoveDataModule to AdBannerItem branches,
                // an item that is both one of these types and a TransactionalAction is resolved by
                // the nested when. An item that is neither throws, and so does a
                // TransactionalAction of none of the five nested types.
                if (item !is TransactionalAction) {
                    throw IllegalArgumentException(
                        "Call and navigate cannot be sent individually. Use [Actions]"
                    )
                }
                // transactional actions go on to the remaining item types
                when (item) {
                    is RemoveDataModule -> ViewType.REMOVE_DATA
                    is ReportErrorModule -> ViewType.REPORT_ERROR
                    is AddSchedule -> ViewType.ADD_SCHEDULE
                    is ContentFirstCustomer -> ViewType.CONTENT_FIRST_CUSTOMER
                    is AdBannerItem -> ViewType.AD_BANNER
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is RemoveDataModule -> {
                // Reached only by items that matched none of the branches above. The same mapping
                // is repeated in the nested when for the overlapping case.
                ViewType.REMOVE_DATA
            }

            is ReportErrorModule -> {
                ViewType.REPORT_ERROR
            }

            is AddSchedule -> {
                ViewType.ADD_SCHEDULE
            }

            is ContentFirstCustomer -> {
                ViewType.CONTENT_FIRST_CUSTOMER
            }

            is AdBannerItem -> ViewType.AD_BANNER

            is TransactionalAction, is HealthAppointmentProspect, is OtherCoordinate, is OtherCoordinates, is Review -> {
                // Catches any remaining TransactionalAction not handled above, plus the other
                // child-only types. It keeps the when exhaustive while refusing them as rows.
                throw IllegalArgumentException("Cannot be sent individually")
            }
        }
        // The ordinal depends on the enum's declaration order. It is decoded in the same process
        // by values()[viewType], so reordering ViewType is consistent on both sides.
        return viewType.ordinal
    }

    /**
     * Every ViewType has a layout here, including PART_CONTACTS. The resulting binding is wrapped
     * in a DataBindingViewHolder typed to DetailedSheetItem, so any item can later be passed to
     * bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewType.values()[viewType].let { type ->
        LayoutInflater.from(parent.context).let { inflater ->
            Timber.d("DetailedSheetAdapter bind $type")
            // Used as an expression over an enum, this when must be exhaustive, so adding a
            // ViewType fails to compile until it gets a layout here.
            when (type) {
                ViewType.SECTION_LABEL -> SectionLabelComposeItemBinding.inflate(inflater, parent, false)
                ViewType.MODULE_LABEL -> ModuleLabelItemBinding.inflate(inflater, parent, false)
                ViewType.MAIN_INFO -> MainInfoComposeItemBinding.inflate(inflater, parent, false)
                ViewType.PART_MAIN_INFO -> PartMainInfoComposeItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.PAYMENTS -> PaymentsItemBinding.inflate(inflater, parent, false)
                ViewType.SIMPLE_LIST -> SimpleListItemBinding.inflate(inflater, parent, false)
                ViewType.EXPANDABLE_SIMPLE_LIST -> ExpandableSimpleListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.ACTIONS -> ActionsComposeItemBinding.inflate(inflater, parent, false)
                ViewType.ADD_TO_CONTACTS -> AddToContactsComposeItemBinding.inflate(
                    inflater, parent, false
                )

                // Both contact view types share the expandable contacts layout.
                ViewType.CONTACTS, ViewType.PART_CONTACTS -> ExpandableComposeContactsItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.PHONE_CONTACTS -> PhoneContactsComposeItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.DESCRIPTION -> DescriptionItemBinding.inflate(inflater, parent, false)
                ViewType.REVIEW -> DetailedSheetReviewItemBinding.inflate(inflater, parent, false)
                ViewType.SEE_ALL_REVIEWS -> DetailedSheetSeeAllReviewsItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.LEAVE_REVIEW_SECONDARY -> DetailedSheetLeaveReviewSecondaryItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.LEAVE_REVIEW -> DetailedSheetLeaveReviewItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.SEND_PICTURE -> DetailedSheetSendPictureItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.MENU -> DetailedSheetMenuItemBinding.inflate(inflater, parent, false)
                ViewType.INTERNET_VISIBILITY_PACK -> InternetVisibilityPackItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.CATALOG -> CatalogComposeItemBinding.inflate(inflater, parent, false)
                ViewType.SCHEDULE_DAY -> ScheduleDayItemBinding.inflate(inflater, parent, false)
                ViewType.SCHEDULE_STATUS -> ScheduleStatusItemBinding.inflate(inflater, parent, false)
                ViewType.HAPPY_HOURS -> DetailedSheetHappyHoursItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.NEWS -> NewsComposeItemBinding.inflate(inflater, parent, false)
                ViewType.CONTENT_FIRST -> ContentFirstItemBinding.inflate(inflater, parent, false)
                ViewType.CONTENT_FIRST_CUSTOMER -> DetailedSheetContentFirstCustomerItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.MENTION -> MentionItemBinding.inflate(inflater, parent, false)
                ViewType.LABELLED_IMAGE_LIST -> LabelledImageListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.AMELI_PLAN -> AmeliPlanItemBinding.inflate(inflater, parent, false)
                ViewType.PLACEHOLDER -> DetailedSheetMainInfoPlaceholderBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.NETWORK_ERROR -> DetailedSheetNetworkErrorBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.MEDIAS -> MediasItemBinding.inflate(inflater, parent, false)
                ViewType.FUEL -> FuelViewItemBinding.inflate(inflater, parent, false)
                ViewType.LEGAL_AND_FINANCIAL -> LegalAndFinancialItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.PRESTATIONS -> DetailedSheetInterventionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                ViewType.PRESTATIONS_BOOK -> DetailedSheetPrestationBookItemBinding.inflate(
                    inflater, parent, false
                )

                ViewType.GO_TO_DIAPORAMA -> DiaporamaItemBinding.inflate(inflater, parent, false)
                ViewType.REMOVE_DATA -> RemoveDataItemBinding.inflate(inflater, parent, false)
                ViewType.REPORT_ERROR -> ReportErrorItemBinding.inflate(inflater, parent, false)
                ViewType.SUGGEST_EDIT -> EditSuggestionItemBinding.inflate(inflater, parent, false)
                ViewType.ADD_SCHEDULE -> AddScheduleItemBinding.inflate(inflater, parent, false)
                ViewType.AD_BANNER -> DetailedSheetAdBinding.inflate(inflater, parent, false)
            }.let { DataBindingViewHolder<DetailedSheetItem>(it) }
        }
    }

    /**
     * Focus wiring, callback injection, binding, analytics, elevation and tagging run in that
     * order on every bind, including each time a recycled holder is reused.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<DetailedSheetItem>, position: Int) {
        // Declared var so it can be replaced by a callback-carrying copy. Reassigning this local
        // changes only what the holder receives; the adapter's list entry is not touched.
        var item = getItem(position)
        // Rows are made focusable in both touch and non-touch modes so the focus listener below
        // can fire for any row.
        holder.itemView.isFocusable = true
        holder.itemView.isFocusableInTouchMode = true
        holder.itemView.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                focusChangeListener?.run {
                    invoke()
                }
            }
        }
        // For MainInformation, a null state counts as BIG and not FULL. For example, state FULL
        // gives isBig=false and isFull=true, while state BIG gives isBig=true and isFull=false.
        // The rating callback is attached only when reviewData is non-null. Each callback sends a
        // marker object, not the row itself, to listener.
        when (item) {
            is MainInformation -> item = item.copy(
                isBig = bottomSheetState?.equals(DetailedSheetBehavior.State.BIG) ?: true,
                isFull = bottomSheetState?.equals(DetailedSheetBehavior.State.FULL) ?: false,
                reviewData = item.reviewData?.copy(onRatingClicked = {
                    listener(MiniReview)
                }),
                onSuperProClickCallback = {
                    listener(SuperPro)
                },
                onActivitiesPreviewClick = {
                    listener(ActivitiesPreview)
                },
                onSchedulePreviewClick = { listener(SchedulePreview) }
            )

            is ContactList -> {
                // Phones are rebuilt so their see-more sends PhonePreview, and they are moved
                // ahead of all other contacts. Order within each group is kept. For example,
                // [Email, Phone A, Address, Phone B] becomes [Phone A', Phone B', Email, Address].
                // The cast to Phone cannot fail, because only Phone entries pass the filter.
                item = item.copy(
                    contacts = item.contacts.filter { it is Phone }
                        .let { filteredPhones ->
                            filteredPhones.map { phone ->
                                (phone as Phone).copy(
                                    seeMoreClicked = { listener(PhonePreview) }
                                )
                            }
                        }.plus(
                            item.contacts.filter { contact -> contact !is Phone }
                        )
                )
            }

            is Description -> {
                // Inside run, this is the item read from the list, so see-more reports that item,
                // which does not carry the injected callback.
                item = item.run { copy(onSeeMore = { listener(this) }) }
            }

            is AddSchedule -> {
                // Same pattern as Description: the click reports the item read from the list.
                item = item.run { copy(onClick = { listener(this) }) }
            }

            else -> Unit
        }
        // The rewritten item is bound, not the list entry, so the layout sees the injected
        // callbacks.
        holder.bind(
            item = item,
            listener = bindingClickListener
        )

        when (item) {
            is BookIntervention -> {
                // The event is sent on every bind of a BookIntervention row, so it is sent again
                // whenever that row is rebound, for instance after scrolling back into view or
                // after a diff update.
                FdBeautyCareTeaserDisplay.send()
            }

            else -> {
                // no-op
            }
        }

        // Rows of the listed types are left at the elevation their layout already has. All other
        // rows are raised here. Holders are reused only within a view type, so a row's elevation
        // follows from its type.
        if (item !is News && item !is ReviewItem &&
            item !is MainInformation && item !is Actions && item !is Address && item !is LeaveReview
            && item !is RemoveDataModule && item !is ReportErrorModule
        ) {
            // View elevation takes a Float, hence the conversion of the Int returned by dp.
            holder.itemView.elevation = 2.dp.toFloat()
        }

        if (item is SimpleList) {
            // Puts the list title on the row view as its tag, so the row can be found by that
            // title. Other row types leave the tag unchanged.
            holder.itemView.tag = item.title
        }
    }

    /**
     * Each constant is one row layout. Its ordinal is the int view type passed between
     * getItemViewType and onCreateViewHolder, so constants must not be removed while a branch
     * still returns them.
     */
    enum class ViewType {
        SECTION_LABEL,
        MODULE_LABEL,
        MAIN_INFO,
        PART_MAIN_INFO,
        PAYMENTS,
        CONTACTS,
        PART_CONTACTS,
        PHONE_CONTACTS,
        SIMPLE_LIST,
        EXPANDABLE_SIMPLE_LIST,
        ACTIONS,
        ADD_TO_CONTACTS,
        DESCRIPTION,
        REVIEW,
        SEE_ALL_REVIEWS,
        MENU,
        INTERNET_VISIBILITY_PACK,
        CATALOG,
        SCHEDULE_DAY,
        SCHEDULE_STATUS,
        ADD_SCHEDULE,
        HAPPY_HOURS,
        SUGGEST_EDIT,
        NEWS,
        CONTENT_FIRST_CUSTOMER,
        CONTENT_FIRST,
        MENTION,
        LABELLED_IMAGE_LIST,
        AMELI_PLAN,
        PLACEHOLDER,
        NETWORK_ERROR,
        MEDIAS,
        FUEL,
        LEGAL_AND_FINANCIAL,
        PRESTATIONS,
        PRESTATIONS_BOOK,
        GO_TO_DIAPORAMA,
        SEND_PICTURE,
        LEAVE_REVIEW_SECONDARY,
        LEAVE_REVIEW,
        REMOVE_DATA,
        REPORT_ERROR,
        AD_BANNER
    }
}
