package com.priletro.presentation.scenes.localmap.listresponse

import androidx.compose.ui.platform.ComposeView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.priletro.domain.resources.models.TransactionalType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.transactional.TransactionalCta
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.ui.compose.responselist.CqLrComponent
import ui.theme.AppTheme

/**
 * Binds the results list: its items and every click of its rows, all handled by one
 * ResponseListAdapter, created on first use.
 */
object ListResponseBindingAdapters {

    private fun RecyclerView.responseListAdapter(): ResponseListAdapter =
        adapter as? ResponseListAdapter ?: ResponseListAdapter().also { adapter = it }

    @JvmStatic
    @BindingAdapter("cards")
    fun listCards(recyclerView: RecyclerView, items: List<ResponseListItem>?) {
        recyclerView.responseListAdapter().submitList(items.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("scrollToFirst")
    fun onScrollToFirst(recyclerView: RecyclerView, scrollToFirst: Boolean) {
        if (scrollToFirst) recyclerView.scrollToPosition(0)
    }

    /**
     * Asks for the next page once the last row shows, while the list holds cards.
     */
    @JvmStatic
    @BindingAdapter(value = ["onScrollToEnd", "isEnabled"], requireAll = true)
    fun addOnScrollToEndListener(recyclerView: RecyclerView, listener: OnScrollToEnd?, isEnabled: Boolean) {
        recyclerView.clearOnScrollListeners()
        if (listener == null || !isEnabled) return
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) listener.invoke()
            }
        })
    }

    @JvmStatic
    @BindingAdapter("onFavoriteClick")
    fun onFavoriteItemClick(recyclerView: RecyclerView, listener: FavoriteItemClickListener) {
        recyclerView.responseListAdapter().setFavoriteListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onTransactionalClick")
    fun onTransactionalItemClick(recyclerView: RecyclerView, listener: TransactionalListener) {
        recyclerView.responseListAdapter().setTransactionalListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onContactLinkClick")
    fun onContactLinkClick(recyclerView: RecyclerView, listener: ContactLinkListener) {
        recyclerView.responseListAdapter().setContactLinkListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onGasStationClick")
    fun onGasStationItemClick(recyclerView: RecyclerView, listener: GasStationClickListener) {
        recyclerView.responseListAdapter().setGasStationClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onPhoneClick")
    fun onPhoneItemClick(recyclerView: RecyclerView, listener: CallItemClickListener) {
        recyclerView.responseListAdapter().setCallListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onSuperProClick")
    fun onSuperProItemClick(recyclerView: RecyclerView, listener: SuperProClickListener) {
        recyclerView.responseListAdapter().setSuperProListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onItemFocusChange")
    fun onItemFocusChangeListener(recyclerView: RecyclerView, listener: OnItemFocusChangeListener) {
        recyclerView.responseListAdapter().setFocusableListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onLeaveReviewClick")
    fun onLeaveReviewClick(recyclerView: RecyclerView, listener: LeaveReviewListener) {
        recyclerView.responseListAdapter().setLeaveReviewListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onCqLrClick")
    fun onCqLrItemClick(recyclerView: RecyclerView, listener: CqLrClickListener) {
        recyclerView.responseListAdapter().setCqLrListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onAddScheduleClick")
    fun onAddScheduleClick(recyclerView: RecyclerView, listener: AddScheduleListener) {
        recyclerView.responseListAdapter().setAddScheduleListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["cqlr", "cqlrListener"], requireAll = false)
    fun cqlrView(view: ComposeView, isVisible: Boolean, listener: CqLrClickListener?) {
        view.setContent {
            AppTheme {
                if (isVisible) CqLrComponent(listener = listener)
            }
        }
    }

    /** A card's transactional links as buttons, in the order of the links. */
    @JvmStatic
    @BindingAdapter(value = ["transactional", "transactionalListener"], requireAll = false)
    fun transactionalButtons(container: LinearLayout, transactional: TransactionalCta?, listener: TransactionalListener?) {
        container.removeAllViews()
        transactional?.items.orEmpty().forEach { item ->
            container.addView(MaterialButton(container.context).apply {
                text = context.getString(
                    when (item.type) {
                        TransactionalType.RDV, TransactionalType.RDV_REQUEST, TransactionalType.RDV_EXT -> R.string.appointment_long
                        else -> R.string.book
                    }
                )
                setOnClickListener { listener?.onClick(item) }
            })
        }
    }
}
