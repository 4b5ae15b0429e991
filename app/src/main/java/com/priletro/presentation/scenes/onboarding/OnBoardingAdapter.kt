/*
 * Renders each onboarding State as one page inflated from the item_onboarding_screen binding.
 * Pages arrive through submitList and are compared with a DiffUtil callback, so only pages whose
 * State changed are rebound.
 */
package com.priletro.presentation.scenes.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.priletro.presentation.databinding.ItemOnboardingScreenBinding
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.State
import com.priletro.presentation.utils.view.DataBindingViewHolder

/**
 * List adapter class responsible for displaying the onboarding screens.
 */
class OnBoardingAdapter :
    ListAdapter<State, DataBindingViewHolder<State>>(callback) {

    companion object {
        /**
         * Identity and content checks both use equality, so a page counts as the same item only
         * when its State equals the old one. A different State at a position is handled as a
         * removal plus an insertion, not an in-place update.
         */
        private val callback = object : DiffUtil.ItemCallback<State>() {

            override fun areItemsTheSame(oldItem: State, newItem: State) = oldItem == newItem

            override fun areContentsTheSame(oldItem: State, newItem: State) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<State> {
        // attachToParent is false because RecyclerView adds the view itself.
        val viewBinding = ItemOnboardingScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<State>, position: Int) {
        holder.bind(getItem(position))
    }
}
