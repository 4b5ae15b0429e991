/*
 * Drives the home page list of sections, choosing one of four row layouts per item from its
 * section kind. getItemViewType turns the section kind into an ItemType ordinal.
 * onCreateViewHolder turns that ordinal back into an ItemType and inflates the matching binding,
 * and onBindViewHolder hands the item to the holder. Diffing treats two items as the same when
 * their class and section kind match, and as unchanged only when they are equal. Card taps inside
 * pro list rows pass through a per-row OnBiClickedListener to the listener given to the
 * constructor.
 */
package com.priletro.presentation.scenes.home

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.databinding.HomePageEmptyViewBinding
import com.priletro.presentation.databinding.HomePageSectionBinding
import com.priletro.presentation.databinding.HomePageUserDialogFavoriteCityBinding
import com.priletro.presentation.databinding.HomePageUserDialogNpsSurveyBinding
import com.priletro.presentation.scenes.localmap.listresponse.BusinessCardUiModel
import com.priletro.presentation.utils.getDp
import com.priletro.presentation.utils.view.DataBindingViewHolder

class ProContentListAdapter(
        private val listener: ((Int, BusinessCardUiModel, HomePageContentSection) -> Unit)? = null
) : ListAdapter<ProContentUiModel, DataBindingViewHolder<ProContentUiModel>>(CALLBACK) {

    companion object {
        /**
         * Identity is the pair of model class and section kind, so a ProListModel never matches a
         * UserDialogModel, even when both carry the same section kind.
         */
        private val CALLBACK = object : DiffUtil.ItemCallback<ProContentUiModel>() {
            override fun areItemsTheSame(
                    oldItem: ProContentUiModel,
                    newItem: ProContentUiModel
            ): Boolean = when(oldItem) {
                is ProListModel -> when(newItem) {
                    is ProListModel -> oldItem.sectionType == newItem.sectionType
                    else -> false
                }
                is UserDialogModel -> when(newItem) {
                    is UserDialogModel -> oldItem.sectionType == newItem.sectionType
                    else -> false
                }
            }

            // Content uses equals, so for a ProListModel any change in its card list or list type
            // rebinds the row.
            override fun areContentsTheSame(
                    oldItem: ProContentUiModel,
                    newItem: ProContentUiModel
            ): Boolean = when(oldItem) {
                is ProListModel -> when(newItem) {
                    is ProListModel -> oldItem == newItem
                    else -> false
                }
                is UserDialogModel -> when(newItem) {
                    is UserDialogModel -> oldItem == newItem
                    else -> false
                }
            }
        }

    }

    /**
     * Ordinals serve as view type ids; getItemViewType writes them and onCreateViewHolder reads
     * them back, so both must keep using this enum.
     */
    private enum class ItemType {
        USER_DIALOG_EMPTY,
        USER_DIALOG_ADD_FAVORITE_CITY,
        USER_DIALOG_SURVEY,
        PRO_LIST
    }

    /**
     * With cards at positions 0, 1 and 2, the left offsets are SPACING, 0, 0 and the right offsets
     * are SPACING for all three, giving equal gaps between cards and at both ends.
     */
    class ProContentListAdapterDecorator : RecyclerView.ItemDecoration() {

        companion object {
            private val SPACING = 24.getDp()
        }

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            parent.adapter?.also { adapter ->
                val adapterPosition = parent.getChildAdapterPosition(view)
                // getChildAdapterPosition returns -1 for a view no longer in the adapter, such as
                // one being removed, so such views get no offset.
                if (adapterPosition >= 0 && adapterPosition < adapter.itemCount) {
                    if (adapterPosition == 0) {
                        outRect.left = SPACING
                    }
                    outRect.right = SPACING
                }
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): DataBindingViewHolder<ProContentUiModel> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal produced by getItemViewType; any id outside 0 to 3 would be out
        // of range for values().
        val itemType = ItemType.values()[viewType]
        val binding: ViewDataBinding = when(itemType) {
            ItemType.USER_DIALOG_EMPTY -> HomePageEmptyViewBinding.inflate(inflater, parent, false)
            ItemType.USER_DIALOG_ADD_FAVORITE_CITY -> HomePageUserDialogFavoriteCityBinding.inflate(inflater, parent, false)
            ItemType.USER_DIALOG_SURVEY -> HomePageUserDialogNpsSurveyBinding.inflate(inflater, parent, false)
            // Only section rows get a click listener; with a null constructor listener, card taps
            // do nothing.
            ItemType.PRO_LIST -> HomePageSectionBinding.inflate(inflater, parent, false).apply {
                biClickListener = object : OnBiClickedListener {
                    override fun onClick(position: Int, item: BusinessCardUiModel, sectionType: HomePageContentSection) {
                        listener?.invoke(position, item, sectionType)
                    }
                }
            }
        }
        return DataBindingViewHolder(binding)
    }

    /**
     * CONTENT_LIST falls through to PRO_LIST, ordinal 3; for example, SURVEY_DIALOG maps to
     * USER_DIALOG_SURVEY, ordinal 2.
     */
    override fun getItemViewType(position: Int): Int = when(getItem(position).sectionType) {
        HomePageContentSection.EMPTY_CONTENT_USER_DIALOG -> ItemType.USER_DIALOG_EMPTY
        HomePageContentSection.ADD_FAVORITE_CITY_DIALOG -> ItemType.USER_DIALOG_ADD_FAVORITE_CITY
        HomePageContentSection.SURVEY_DIALOG -> ItemType.USER_DIALOG_SURVEY
        else -> ItemType.PRO_LIST
    }.ordinal

    override fun onBindViewHolder(holder: DataBindingViewHolder<ProContentUiModel>, position: Int) {
        // The holder was created for this item's view type, so its binding matches the section
        // kind of the model at this position.
        holder.bind(getItem(position))
    }
}
