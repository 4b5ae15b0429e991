/*
 * Shows category cards in a RecyclerView, mixing real categories with shimmer placeholders.
 * getItemViewType maps each item to a CategoryCardType ordinal, and onCreateViewHolder turns that
 * ordinal back into the enum to pick the binding. onBindViewHolder binds the item and adds
 * behaviour for each type. The DiffUtil callback lets submitList work out what changed between
 * lists.
 */
package com.priletro.transac.presentation.scenes.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.transac.R
import com.priletro.transac.databinding.CategoryItemBinding
import com.priletro.transac.databinding.LoadingCategoryBeautyCardViewBinding
import com.priletro.transac.presentation.models.CategoryCardUiModel
import com.priletro.transac.presentation.models.CategoryItemUiModel
import com.priletro.transac.presentation.models.CategoryLoading

class CategoryListAdapter : ListAdapter<CategoryCardUiModel, DataBindingViewHolder<CategoryCardUiModel>>(
  CALLBACK
) {

  private var recycler: RecyclerView? = null

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    recycler = recyclerView
  }

  /**
   * Any item that is not a CategoryItemUiModel, such as CategoryLoading, gets the placeholder
   * layout.
   */
  override fun getItemViewType(position: Int): Int {
    return when(getItem(position)) {
      is CategoryItemUiModel -> CategoryCardType.CATEGORY
      else -> CategoryCardType.PLACEHOLDER
    }.ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<CategoryCardUiModel> {
    val layoutInflater = LayoutInflater.from(parent.context)
    // viewType always comes from getItemViewType as an ordinal, so indexing values() gives back
    // the same constant.
    val type = CategoryCardType.values()[viewType]
    val binding = when (type)
    {
        CategoryCardType.PLACEHOLDER -> LoadingCategoryBeautyCardViewBinding.inflate(
          layoutInflater,
          parent,
          false
        )
        CategoryCardType.CATEGORY -> CategoryItemBinding.inflate(
          layoutInflater,
          parent,
          false
        )
    }
    return DataBindingViewHolder(binding)
  }

  override fun onBindViewHolder(holder: DataBindingViewHolder<CategoryCardUiModel>, position: Int) {
    val item = getItem(position)
    holder.bind(item)
    // Placeholders start shimmering on each bind, so the layout must contain a ShimmerFrameLayout
    // with id shimmerLayout.
    if (item is CategoryLoading) {
      holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).startShimmer()
    } else if (item is CategoryItemUiModel) {
      // An expandable first item has its parent row clicked on bind. isExpandable must hold a
      // non-null value, or the !! throws.
      if (item.isExpandable.value!! && position == 0) {
        holder.itemView.findViewById<LinearLayout>(R.id.parent).performClick()
      }
    }
  }

  companion object {
    private val CALLBACK = object : DiffUtil.ItemCallback<CategoryCardUiModel>() {
      override fun areItemsTheSame(
        oldItem: CategoryCardUiModel,
        newItem: CategoryCardUiModel
      ): Boolean {
        // Categories match by id. Any two placeholders count as the same item, and a category
        // never matches a placeholder.
        return when (oldItem) {
          is CategoryItemUiModel -> newItem is CategoryItemUiModel && oldItem.id == newItem.id
          is CategoryLoading -> true
        }
      }

      override fun areContentsTheSame(
        oldItem: CategoryCardUiModel,
        newItem: CategoryCardUiModel
      ): Boolean {
        return when(oldItem) {
          is CategoryItemUiModel -> newItem is CategoryItemUiModel && oldItem == newItem
          CategoryLoading -> true
        }
      }
    }
  }
}
