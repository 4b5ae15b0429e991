/*
 * Shows the messaging list, which mixes conversations, a notification header, loading placeholders
 * and an ad banner. getItemViewType maps each item's class to an ItemType and uses its ordinal as
 * the view type. onCreateViewHolder turns that number back into the matching binding, and
 * onBindViewHolder binds the item and sets up click handling for each kind. ListAdapter compares
 * submitted lists with ConversationCallback.
 */
package com.priletro.presentation.scenes.messaging

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.facebook.shimmer.ShimmerFrameLayout
import com.priletro.presentation.R
import com.priletro.presentation.databinding.LoadingMessagingListViewBinding
import com.priletro.presentation.databinding.MessagingListAdBannerBinding
import com.priletro.presentation.databinding.MessagingListNotificationViewBinding
import com.priletro.presentation.databinding.MessagingListViewBinding
import com.priletro.presentation.scenes.messaging.ItemType.AD
import com.priletro.presentation.scenes.messaging.ItemType.HEADER
import com.priletro.presentation.scenes.messaging.ItemType.PLACEHOLDER
import com.priletro.presentation.scenes.messaging.ItemType.REAL
import com.priletro.presentation.scenes.messaging.conversation.Conversation
import com.priletro.presentation.scenes.messaging.conversation.ConversationAdBanner
import com.priletro.presentation.scenes.messaging.conversation.ConversationHeader
import com.priletro.presentation.scenes.messaging.conversation.ConversationItem
import com.priletro.presentation.scenes.messaging.conversation.ConversationPlaceHolder
import com.priletro.presentation.utils.view.DataBindingViewHolder

class MessagingListAdapter(
  private val listener: (item: ConversationItem) -> Unit,
  private val headerListener: () -> Unit
) : ListAdapter<ConversationItem, DataBindingViewHolder<ConversationItem>>(
    ConversationCallback()) {
  // The view type is the ordinal of the item's ItemType
  override fun getItemViewType(position: Int) = when (getItem(position)) {
    is Conversation -> REAL
    is ConversationHeader -> HEADER
    // The when has no else branch, so a new ConversationItem kind needs a branch here and in
    // onCreateViewHolder.
    ConversationPlaceHolder -> PLACEHOLDER
    ConversationAdBanner -> AD
  }.ordinal

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): DataBindingViewHolder<ConversationItem> {
    val inflater = LayoutInflater.from(parent.context)
    // entries[viewType] reverses getItemViewType; for example, an ad banner gives ordinal 3,
    // entries[3] is AD, and the banner layout is inflated.
    val binding = when (ItemType.entries[viewType]) {
      PLACEHOLDER -> LoadingMessagingListViewBinding.inflate(inflater, parent, false)
      REAL -> MessagingListViewBinding.inflate(inflater, parent, false)
      HEADER -> MessagingListNotificationViewBinding.inflate(inflater, parent, false)
      AD -> MessagingListAdBannerBinding.inflate(inflater, parent, false)
    }
    return DataBindingViewHolder(binding)
  }

  override fun onBindViewHolder(holder: DataBindingViewHolder<ConversationItem>, position: Int) {
    val item = getItem(position)
    // setOnClickListener replaces any earlier listener, so a recycled holder never keeps a handler
    // from a previous item.
    holder.bind(item)
    // Ad banners fall through to the else branch and get no click handling.
    when (item) {
      is Conversation -> {
        holder.itemView.setOnClickListener { listener(item) }
      }
      is ConversationHeader -> {
        (holder.binding as MessagingListNotificationViewBinding).notificationButton.setOnClickListener { headerListener() }
      }
      is ConversationPlaceHolder -> {
        // Shimmer restarts on every placeholder bind; if the layout has no shimmerLayout view, the
        // call is skipped.
        holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
            ?.startShimmer()
      }
      else -> {}
    }
  }
}
