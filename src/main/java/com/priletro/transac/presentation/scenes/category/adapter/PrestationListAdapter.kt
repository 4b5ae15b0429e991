/*
 * Displays InterventionUiModel items in a RecyclerView, binding each one through a
 * PrestationItemBinding inside a DataBindingViewHolder. Lists are submitted as a whole, and
 * DiffUtil compares them with the callback below so that only changed rows are rebound.
 */
package com.priletro.transac.presentation.scenes.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.transac.databinding.PrestationItemBinding
import com.priletro.transac.presentation.models.InterventionUiModel

class PrestationListAdapter : ListAdapter<InterventionUiModel, DataBindingViewHolder<InterventionUiModel>>(
  CALLBACK
) {

  private var recycler: RecyclerView? = null

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    recycler = recyclerView
  }

  /**
   * There is only one view type, so every row inflates the same layout without attaching it to the
   * parent.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<InterventionUiModel> {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = PrestationItemBinding.inflate(layoutInflater, parent, false)
    return DataBindingViewHolder(binding)
  }

  override fun onBindViewHolder(holder: DataBindingViewHolder<InterventionUiModel>, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  companion object {
    private val CALLBACK = object : DiffUtil.ItemCallback<InterventionUiModel>() {
      // Two models with the same id are treated as the same row. areContentsTheSame then compares
      // them with equals() to decide whether the row must be rebound.
      override fun areItemsTheSame(
        oldItem: InterventionUiModel,
        newItem: InterventionUiModel
      ): Boolean {
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(
        oldItem: InterventionUiModel,
        newItem: InterventionUiModel
      ): Boolean {
        return oldItem == newItem
      }
    }
  }
}
