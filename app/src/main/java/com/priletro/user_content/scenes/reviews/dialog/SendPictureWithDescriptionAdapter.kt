package com.priletro.user_content.scenes.reviews.dialog

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.utils.view.DataBindingViewHolder
import com.priletro.user_content.databinding.PictureAddItemBinding
import com.priletro.user_content.databinding.PictureDescriptionItemBinding
import com.priletro.user_content.models.Picture

/**
 * The pictures of the send-picture form: each picture with its description (remove and edit
 * buttons), and the trailing blank Picture as the add tile.
 */
class SendPictureWithDescriptionAdapter(
    private val pictureClickListener: (Int) -> Unit,
    private val addPictureClickListener: () -> Unit,
    private val editClickListener: (Int) -> Unit
) : ListAdapter<Picture, DataBindingViewHolder<Picture>>(PictureCallback()) {

    override fun getItemViewType(position: Int) = if (getItem(position).file.isBlank()) ADD else PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<Picture> {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingViewHolder(
            if (viewType == ADD) PictureAddItemBinding.inflate(inflater, parent, false)
            else PictureDescriptionItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Picture>, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is PictureAddItemBinding -> binding.imageButton.setOnClickListener { addPictureClickListener() }
            is PictureDescriptionItemBinding -> {
                val bytes = Base64.decode(item.file, Base64.DEFAULT)
                binding.picture.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                binding.clearPicture.setOnClickListener {
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(pictureClickListener)
                }
                binding.edit.setOnClickListener {
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(editClickListener)
                }
            }
        }
        holder.bind(item)
    }

    private class PictureCallback : DiffUtil.ItemCallback<Picture>() {
        override fun areItemsTheSame(oldItem: Picture, newItem: Picture) = oldItem.file == newItem.file

        override fun areContentsTheSame(oldItem: Picture, newItem: Picture) = oldItem == newItem
    }

    private companion object {
        const val ADD = 0
        const val PICTURE = 1
    }
}
