/*
 * Shows other locations as mini rows and reports taps by list index rather than by item. The
 * adapter is itself the click listener for every holder: onClick finds the tapped item in
 * currentList and passes its index to the lambda from setListener, and it does nothing until one
 * is set.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.databinding.OtherCoordinateMiniItemBinding
import com.priletro.presentation.utils.view.ClickableAdapter
import com.priletro.presentation.utils.view.DataBindingViewHolder

class ShopAdapter : ListAdapter<OtherCoordinate, DataBindingViewHolder<OtherCoordinate>>(
    callback
), ClickableAdapter, DataBindingViewHolder.OnClickListener<OtherCoordinate> {

    companion object {
        /**
         * Items match by id. Contents match by data class equality, so a changed title or address
         * rebinds the row.
         */
        private val callback = object : DiffUtil.ItemCallback<OtherCoordinate>() {
            override fun areItemsTheSame(oldItem: OtherCoordinate, newItem: OtherCoordinate) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: OtherCoordinate, newItem: OtherCoordinate) =
                oldItem == newItem
        }
    }

    private var listener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DataBindingViewHolder<OtherCoordinate>(
        OtherCoordinateMiniItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: DataBindingViewHolder<OtherCoordinate>, position: Int) {
        holder.bind(getItem(position), this)
    }

    override fun onClick(item: OtherCoordinate) {
        // indexOf uses data class equality, so it gives the first equal entry's index, or -1 if
        // the item is no longer in currentList.
        listener?.invoke((currentList.indexOf(item)))
    }

    override fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
