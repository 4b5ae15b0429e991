/*
 * Adapts a list of ResponseListItem values into RecyclerView rows. getItemViewType maps each item
 * to an ItemType ordinal, and onCreateViewHolder turns that ordinal back into a data-binding
 * layout. onBindViewHolder pushes the current listeners into the binding and wires the buttons it
 * finds by id. Listeners given to setVariable are the values held at bind time, while those called
 * inside click lambdas are read from the fields when the click happens. focusedItemPosition is
 * shared by the Enter-key handler and the delayed focus step, so the favorite button can get focus
 * back after a press and a rebind.
 */
package com.priletro.presentation.scenes.localmap.listresponse

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.priletro.presentation.BR
import com.priletro.presentation.R
import com.priletro.presentation.databinding.BusinessCardViewBinding
import com.priletro.presentation.databinding.CqLrViewBinding
import com.priletro.presentation.databinding.ListResponseItemClusterTitleBinding
import com.priletro.presentation.databinding.ListResponseItemDragBarBinding
import com.priletro.presentation.databinding.ListResponseItemErrorNoResultBinding
import com.priletro.presentation.databinding.ListResponseItemErrorTechnicalBinding
import com.priletro.presentation.databinding.ListResponseItemMiniNoResultBinding
import com.priletro.presentation.databinding.ListResponseItemProgressBarBinding
import com.priletro.presentation.databinding.ListResponseItemSearchResultCountBinding
import com.priletro.presentation.databinding.ListResponseItemShowListBinding
import com.priletro.presentation.databinding.LoadingBusinessCardViewBinding
import com.priletro.presentation.databinding.LrBannerViewBinding
import com.priletro.presentation.databinding.NetworkProblemViewBinding
import com.priletro.presentation.databinding.ParticularBusinessCardViewBinding
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.AdBannerItem
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.ClusterTitle
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.CompleteBusinessCardUiModel
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.CqLr
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.DragBar
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.ErrorNetwork
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.ErrorNoItemFound
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.ErrorTechnical
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.LoadingSkeleton
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.MiniLrNoResult
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.MiniLrProgressBar
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.MiniLrShowList
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.SearchResultCount
import com.priletro.presentation.ui.views.binding.favoriteSrc
import com.priletro.presentation.utils.view.AddSchedulelickableAdapter
import com.priletro.presentation.utils.view.ClickableAdapter
import com.priletro.presentation.utils.view.ContactLinkClickableAdapter
import com.priletro.presentation.utils.view.CqlrClickableAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.presentation.utils.view.FavoriteClickableAdapter
import com.priletro.presentation.utils.view.FocusableItemAdapter
import com.priletro.presentation.utils.view.GasStationClickableAdapter
import com.priletro.presentation.utils.view.LeaveReviewClickableAdapter
import com.priletro.presentation.utils.view.PhoneClickableAdapter
import com.priletro.presentation.utils.view.SuperProClickableAdapter
import com.priletro.presentation.utils.view.TransactionalAdapter

/**
 * Each set* override only replaces the matching constructor field; nothing is rebound, so a
 * listener passed through setVariable reaches a row only on that row's next bind.
 */
class ResponseListAdapter(
    private var clickListener: ((Int) -> Unit)? = null,
    private var favoriteClickListener: FavoriteItemClickListener? = null,
    private var transactionalClickListener: TransactionalListener? = null,
    private var contactLinkClickListener: ContactLinkListener? = null,
    private var gasStationClickListener: GasStationClickListener? = null,
    private var callItemClickListener: CallItemClickListener? = null,
    private var superProClickListener: SuperProClickListener? = null,
    private var itemFocusChangeListener: OnItemFocusChangeListener? = null,
    private var leaveReviewClickListener: LeaveReviewListener? = null,
    private var cqlrClickListener: CqLrClickListener? = null,
    private var addScheduleClickListener: AddScheduleListener? = null,
) : ListAdapter<ResponseListItem, DataBindingViewHolder<ResponseListItem>>(CALLBACK),
    ClickableAdapter, TransactionalAdapter, ContactLinkClickableAdapter, FavoriteClickableAdapter, PhoneClickableAdapter, GasStationClickableAdapter, SuperProClickableAdapter, FocusableItemAdapter, LeaveReviewClickableAdapter, CqlrClickableAdapter, AddSchedulelickableAdapter {

    /**
     * Adapter position of the card whose favorite button last got an Enter key-down. It stays null
     * until the first such press and is never set back to null here, so later binds of that
     * position keep asking for focus.
     */
    private var focusedItemPosition: Int? = null
    private var recycler: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recycler = recyclerView
    }

    /**
     * Define in [ItemType] all the possible item views to show
     */
    override fun getItemViewType(position: Int) = getItem(position).run {
        // The when is an expression, so it must cover every ResponseListItem case; a new subtype
        // needs a branch here and an ItemType. For example, a CompleteBusinessCardUiModel with
        // isProfessional false yields PARTICULAR.ordinal and is later inflated as
        // ParticularBusinessCardViewBinding.
        when (this) {
            is ResponseListItem.CompleteBusinessCardUiModel -> if (isProfessional) ItemType.PROFESSIONAL else ItemType.PARTICULAR
            is ResponseListItem.ClusterTitle -> ItemType.CLUSTER_TITLE
            ResponseListItem.DragBar -> ItemType.DRAG_BAR
            ResponseListItem.LoadingSkeleton -> ItemType.PLACEHOLDER
            ResponseListItem.MiniLrShowList -> ItemType.MINI_LR_SHOW_LIST
            ResponseListItem.MiniLrProgressBar -> ItemType.MINI_LR_PROGRESS_BAR
            ResponseListItem.MiniLrNoResult -> ItemType.MINI_LR_NO_RESULT
            is ResponseListItem.CqLr -> ItemType.CQLR
            is ResponseListItem.AdBannerItem -> ItemType.LR_BANNER
            is ResponseListItem.SearchResultCount -> ItemType.SEARCH_RESULT_COUNT
            ResponseListItem.ErrorNetwork -> ItemType.ERROR_NETWORK
            is ResponseListItem.ErrorNoItemFound -> ItemType.ERROR_NO_ITEM
            ResponseListItem.ErrorTechnical -> ItemType.ERROR_TECHNICAL
        }
    }.ordinal

    /**
     * Setters below are one-line assignments, and each overrides the interface named after it in
     * the class header.
     */
    override fun setTransactionalListener(listener: TransactionalListener) {
        transactionalClickListener = listener
    }

    override fun setContactLinkListener(listener: ContactLinkListener) {
        contactLinkClickListener = listener
    }

    override fun setGasStationClickListener(listener: GasStationClickListener) {
        gasStationClickListener = listener
    }

    override fun setListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    override fun setCallListener(listener: CallItemClickListener) {
        this.callItemClickListener = listener
    }

    override fun setFavoriteListener(listener: FavoriteItemClickListener) {
        this.favoriteClickListener = listener
    }

    override fun setSuperProListener(listener: SuperProClickListener) {
        superProClickListener = listener
    }

    override fun setFocusableListener(listener: OnItemFocusChangeListener) {
        itemFocusChangeListener = listener
    }

    override fun setLeaveReviewListener(listener: LeaveReviewListener) {
        leaveReviewClickListener = listener
    }

    override fun setCqLrListener(listener: CqLrClickListener) {
        cqlrClickListener = listener
    }

    override fun setAddScheduleListener(listener: AddScheduleListener) {
        addScheduleClickListener = listener
    }

    /**
     * Runs for every bind, including a recycled holder that showed another row, so every listener
     * and focus hook is set again rather than assumed.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ResponseListItem>, position: Int) {
        val item = getItem(position)
        // findViewById returns null for layouts without this button, and every later step that
        // uses favoriteLr is then skipped for that row.
        val favoriteLr: MaterialButton? = holder.itemView.findViewById(R.id.favoriteLr)

        holder.apply {
            // All listeners are set on every layout; ViewDataBinding.setVariable returns false and
            // ignores a variable the layout does not declare.
            binding.setVariable(BR.transactional_listener, transactionalClickListener)
            binding.setVariable(BR.contact_listener, contactLinkClickListener)
            binding.setVariable(BR.gas_station_listener, gasStationClickListener)
            binding.setVariable(BR.leave_review_listener, leaveReviewClickListener)
            binding.setVariable(BR.add_schedule_listener, addScheduleClickListener)
            binding.setVariable(BR.cqlr_listener, cqlrClickListener)
            // This is the bind-time position; the data-bound views keep it until the row is bound
            // again.
            binding.setVariable(BR.position, position)
            bind(item)
        }
        holder.itemView.setOnClickListener {
            // Receives the holder's position as read at click time, not the one captured at bind.
            val clickedPosition = holder.bindingAdapterPosition
            // NO_POSITION occurs while the holder is being removed or is not yet laid out, and
            // such clicks are dropped.
            if (clickedPosition != RecyclerView.NO_POSITION) clickListener?.invoke(clickedPosition)
        }
        favoriteLr?.apply {
            // the heart shows the card's state from its bind on, not only after a tap
            (item as? CompleteBusinessCardUiModel)?.let { favoriteSrc(it.isFavorite) }
            // The listener runs first, and then the icon is redrawn from isFavorite of the item
            // captured at this bind. The icon therefore changes here only if that same object now
            // reports a new value; otherwise the new state shows on the next bind.
            setOnClickListener {
                favoriteClickListener?.onClick(item)
                // The safe cast leaves the icon untouched for rows that are not business cards.
                val isFavorite = (item as? CompleteBusinessCardUiModel)?.isFavorite
                if (isFavorite != null) {
                    favoriteSrc(isFavorite)
                }
            }
        }

        // Only layouts with callLr get a handler; it passes the bind-time item to the listener,
        // which is read at click time.
        val callLr: MaterialButton? = holder.itemView.findViewById(R.id.callLr)
        callLr?.apply {
            setOnClickListener {
                callItemClickListener?.onClick(item)
            }
        }

        val action: MaterialButton? = holder.itemView.findViewById(R.id.action)
        action?.apply {
            setOnClickListener {
                // Unlike the row click, this uses the position captured at bind rather than the
                // one read at click time.
                clickListener?.invoke(position)
            }
        }

        val badge: AppCompatImageView? = holder.itemView.findViewById(R.id.badgeImage)
        badge?.apply {
            setOnClickListener {
                // The super-pro listener gets neither item nor position, so every badge reports
                // the same event.
                superProClickListener?.onClick()
            }
        }

        // start shimmer from only PLACEHOLDER
        if (item is LoadingSkeleton) holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
            ?.startShimmer()

        // Handle item focus change
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && position > 0) itemFocusChangeListener?.onItemFocused()
        }

        // Control focus based on focusedItemPosition
        initFocusability(holder.bindingAdapterPosition, favoriteLr)

        // Handle key events for the favorite button
        handleFocusability(holder.bindingAdapterPosition, favoriteLr)
    }

    /**
     * viewType is the ordinal from getItemViewType, and ItemType.entries[viewType] maps it back,
     * so both methods must keep using the same enum. The when is exhaustive over ItemType, so each
     * new entry needs a layout. Views are inflated with attachToParent false because RecyclerView
     * attaches them itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<ResponseListItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (ItemType.entries[viewType]) {
            ItemType.PLACEHOLDER -> LoadingBusinessCardViewBinding.inflate(inflater, parent, false)
            ItemType.PROFESSIONAL -> BusinessCardViewBinding.inflate(inflater, parent, false)
            ItemType.PARTICULAR -> ParticularBusinessCardViewBinding.inflate(inflater, parent, false)
            ItemType.DRAG_BAR -> ListResponseItemDragBarBinding.inflate(inflater, parent, false)
            ItemType.SEARCH_RESULT_COUNT -> ListResponseItemSearchResultCountBinding.inflate(
                inflater, parent, false
            )

            ItemType.CLUSTER_TITLE -> ListResponseItemClusterTitleBinding.inflate(
                inflater, parent, false
            )

            ItemType.MINI_LR_SHOW_LIST -> ListResponseItemShowListBinding.inflate(
                inflater, parent, false
            )

            ItemType.MINI_LR_PROGRESS_BAR -> ListResponseItemProgressBarBinding.inflate(
                inflater, parent, false
            )

            ItemType.MINI_LR_NO_RESULT -> ListResponseItemMiniNoResultBinding.inflate(
                inflater, parent, false
            )

            ItemType.CQLR -> CqLrViewBinding.inflate(inflater, parent, false)
            ItemType.LR_BANNER -> LrBannerViewBinding.inflate(inflater, parent, false)
            ItemType.ERROR_NO_ITEM -> ListResponseItemErrorNoResultBinding.inflate(
                inflater, parent, false
            )

            ItemType.ERROR_TECHNICAL -> ListResponseItemErrorTechnicalBinding.inflate(
                inflater, parent, false
            )

            ItemType.ERROR_NETWORK -> NetworkProblemViewBinding.inflate(inflater, parent, false)
        }
        return DataBindingViewHolder(binding)
    }

    /**
     * Posted FOCUS_DELAY ms later on the main looper, it compares the bindingAdapterPosition read
     * at bind with focusedItemPosition. For example, with focusedItemPosition 4, the row bound at
     * 4 requests focus on its favorite button and the row bound at 3 clears it. While
     * focusedItemPosition is null, every bound favorite button clears its focus.
     */
    private fun initFocusability(position: Int, favoriteLr: MaterialButton?) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (focusedItemPosition != null && position == focusedItemPosition) {
                favoriteLr?.requestFocus()
            } else {
                favoriteLr?.clearFocus()
            }
        }, FOCUS_DELAY)
    }

    /**
     * Only Enter key-down is consumed (returns true); key-up and every other key return false and
     * get the view's default handling. On Enter it records this row as focused and fires the click
     * listener set in onBindViewHolder through performClick. After the delay it asks for focus
     * again, but only if no other row has taken focusedItemPosition meanwhile.
     */
    private fun handleFocusability(position: Int, favoriteLr: MaterialButton?) {
        favoriteLr?.setOnKeyListener { view: View, keyCode: Int, keyEvent: KeyEvent ->
            when {
                keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN -> {
                    focusedItemPosition = position
                    view.performClick()
                    // The no-argument Handler uses the looper of the calling thread, which here is
                    // the thread that delivers the key event.
                    Handler().postDelayed({
                        if (focusedItemPosition != null && position == focusedItemPosition) {
                            view.requestFocus()
                        }
                    }, FOCUS_DELAY)
                    true
                }

                else -> false
            }
        }
    }

    companion object {
        /**
         * Milliseconds; both focus posts use it, so the request comes after the click handling and
         * the bind queued before it.
         */
        private const val FOCUS_DELAY = 100L
        private val CALLBACK = object : DiffUtil.ItemCallback<ResponseListItem>() {
            // Business cards count as the same item only when their codeEtab matches. Any other
            // old item counts as the same as any new item, whatever its type: an old card against
            // a new DragBar gives false, while an old DragBar against a new card gives true. In
            // that second case areContentsTheSame then decides whether the row is rebound.
            override fun areItemsTheSame(
                oldItem: ResponseListItem,
                newItem: ResponseListItem
            ): Boolean = when (oldItem) {
                is CompleteBusinessCardUiModel -> {
                    newItem is CompleteBusinessCardUiModel && oldItem.codeEtab == newItem.codeEtab
                }

                else -> true
            }

            // Apart from business cards, ClusterTitle and SearchResultCount, each case checks only
            // that the new item has the same type. So two AdBannerItem or ErrorNoItemFound values
            // always count as equal content, and a diff alone does not rebind them.
            override fun areContentsTheSame(
                oldItem: ResponseListItem,
                newItem: ResponseListItem
            ): Boolean = when (oldItem) {
                is CompleteBusinessCardUiModel -> {
                    // Uses equals on the whole model, so any change in a field that takes part in
                    // equals, for example isFavorite, rebinds the card.
                    newItem is CompleteBusinessCardUiModel && oldItem == newItem
                }

                LoadingSkeleton -> newItem is LoadingSkeleton
                CqLr -> newItem is CqLr
                is AdBannerItem -> newItem is AdBannerItem
                is ClusterTitle -> newItem is ClusterTitle && oldItem.text == newItem.text
                DragBar -> newItem is DragBar
                MiniLrShowList -> newItem is MiniLrShowList
                MiniLrProgressBar -> newItem is MiniLrProgressBar
                MiniLrNoResult -> newItem is MiniLrNoResult
                is SearchResultCount -> newItem is SearchResultCount && oldItem.text == newItem.text
                is ErrorNoItemFound -> newItem is ErrorNoItemFound
                // These branches compare without is, so they check equality with the named object
                // rather than its type.
                ErrorNetwork -> newItem is ErrorNetwork
                ErrorTechnical -> newItem is ErrorTechnical
            }
        }
    }
}
