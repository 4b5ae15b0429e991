package com.priletro.presentation.scenes.localmap.listresponse

import androidx.compose.ui.platform.ComposeView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.priletro.domain.resources.models.TransactionalType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.transactional.TransactionalCta
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.ui.compose.responselist.CqLrComponent
import ui.theme.AppTheme
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.priletro.domain.resources.models.ContactLinkUiModel
import com.priletro.domain.resources.models.FuelUiModel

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
     * Asks for the next page once the last row shows, but for the list of a cluster's pois (the flag the binding
     * gives is the view model's isClusterSelected).
     */
    @JvmStatic
    @BindingAdapter(value = ["onScrollToEnd", "isEnabled"], requireAll = true)
    fun addOnScrollToEndListener(recyclerView: RecyclerView, listener: OnScrollToEnd?, isClusterSelected: Boolean) {
        recyclerView.clearOnScrollListeners()
        if (listener == null || isClusterSelected) return
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastShown = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                if (dy > 0 && lastShown == recyclerView.adapter?.itemCount?.minus(1)) listener.invoke()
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

    /** A card's link shown only when [isShown] (no opening hours, no review yet): its click goes to the listener. */
    @JvmStatic
    fun cardLink(view: TextView, text: Int, isShown: Boolean, onClick: View.OnClickListener?) {
        view.setText(text)
        view.visibility = if (isShown) View.VISIBLE else View.GONE
        view.setOnClickListener(onClick)
    }

    /** A card's fuel prices (a gas station's), each opening its sheet, and its message link (the conversation). */
    @JvmStatic
    fun fuelsAndContactLink(
        view: ComposeView,
        fuels: List<FuelUiModel>?,
        gasStationListener: GasStationClickListener?,
        position: Int,
        contactLink: ContactLinkUiModel?,
        contactListener: ContactLinkListener?,
    ) {
        view.setContent {
            AppTheme {
                Column {
                    fuels.orEmpty().forEach { fuel ->
                        TextButton(onClick = { gasStationListener?.onClick(position) }) { Text("${fuel.label} ${fuel.price} €") }
                    }
                    if (contactLink != null) {
                        TextButton(onClick = { contactListener?.onClick(contactLink) }) { Text(stringResource(R.string.fd_action_message)) }
                    }
                }
            }
        }
    }
}
