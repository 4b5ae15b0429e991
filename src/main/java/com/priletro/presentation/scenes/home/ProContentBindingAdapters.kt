/*
 * Supplies data binding adapters for the home page: a section title from a string resource, the
 * list of sections, and a section's row of business cards. Data binding calls an adapter again on
 * every rebind, so both list adapters add their decoration and create their RecyclerView adapter
 * only on the first call. After that, each call only submits the new list. The two lists differ in
 * click wiring: the section list fixes its listener when the adapter is created, while the card
 * row re-sets it on every binding.
 */
package com.priletro.presentation.scenes.home

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListAdapter
import com.priletro.presentation.ui.utils.SpacingDecorator
import com.priletro.presentation.utils.getDp
import com.priletro.presentation.utils.view.RecyclerViewBindingAdapters

class ProContentBindingAdapters private constructor() {
    companion object {
        /**
         * Computed once, when the companion is first used, and applied as the start spacing of the
         * section list.
         */
        private val PRO_CONTENT_SECTION_SPACING = 24.getDp()

        @JvmStatic
        @BindingAdapter("proSectionTitle")
        fun TextView.proSectionTitle(@StringRes id: Int) {
            text = resources.getString(id)
        }

        @JvmStatic
        @BindingAdapter(value = ["listProContentSections", "onBiClicked"], requireAll = false)
        fun RecyclerView.proContentSections(cards: List<ProContentUiModel>?, onBiClickedListener: OnBiClickedListener?) {
            // Guards against stacking a fresh decoration on every rebind, which would add the
            // spacing again each time.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingDecorator(startSpacing = PRO_CONTENT_SECTION_SPACING))
            }
            if (adapter == null) {
                // The lambda captures the listener passed on this first binding; later bindings
                // keep that same listener because the adapter is not recreated.
                adapter = ProContentListAdapter { position, model, sectionType ->
                    onBiClickedListener?.onClick(position, model, sectionType)
                }
                // Rebinds all sections when the scrolled list is in the selected state
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (recyclerView.isSelected) {
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                })
            }
            (adapter as? ProContentListAdapter)?.submitList(cards)
        }

        @JvmStatic
        @BindingAdapter(value = ["listProContentCards","onBiClick"], requireAll = false)
        fun RecyclerView.proContentCards(model: ProListModel?, onBiClickedListener: RecyclerViewBindingAdapters.Companion.ItemClickListener?) {
            // Each card row gets one ProContentListAdapterDecorator: left spacing on its first
            // card and right spacing on every card.
            if (itemDecorationCount == 0) {
                addItemDecoration(ProContentListAdapter.ProContentListAdapterDecorator())
            }
            if (adapter == null) {
                // withAnim = true is applied only once, when the row has no adapter yet.
                adapter = ResponseListAdapter(withAnim = true)
            }
            (adapter as? ResponseListAdapter)?.also {
                // Reset on each binding, so card clicks always reach the most recently bound
                // listener, unlike the section list.
                it.setListener { position -> onBiClickedListener?.onClick(position) }
                // The callback runs once the new list is committed, so after each update the row
                // scrolls back to its first card.
                it.submitList(model?.proList) {
                    scrollToPosition(0)
                }
            }
        }
    }
}
