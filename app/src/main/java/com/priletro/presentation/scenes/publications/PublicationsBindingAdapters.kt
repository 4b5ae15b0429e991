package com.priletro.presentation.scenes.publications

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.priletro.presentation.BR
import com.priletro.presentation.databinding.PublicationItemBinding
import com.priletro.presentation.utils.view.DataBindingViewHolder
import java.text.DateFormat
import java.util.Date

/**
 * Bindings of the publications screen: the list, each publication's dates, texts and media pager.
 */
object PublicationsBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["publications", "handler"], requireAll = false)
    fun setPublications(recyclerView: RecyclerView, publications: List<PublicationUiModel>?, handler: PublicationHandler?) {
        val adapter = recyclerView.adapter as? PublicationsAdapter
            ?: PublicationsAdapter().also { recyclerView.adapter = it }
        adapter.handler = handler
        adapter.submitList(publications.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("publicationDate")
    fun publicationDate(textView: TextView, date: Date?) {
        textView.text = date?.let { DateFormat.getDateInstance(DateFormat.LONG).format(it) }.orEmpty()
    }

    @JvmStatic
    @BindingAdapter("dateRange")
    fun dateRange(textView: TextView, range: ClosedRange<Date>?) {
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        textView.text = range?.let { "${format.format(it.start)} - ${format.format(it.endInclusive)}" }.orEmpty()
    }

    @JvmStatic
    @BindingAdapter("underlinedText")
    fun setUnderlinedText(textView: TextView, text: String?) {
        textView.text = text
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The title, or the content when the publication has no title.
     */
    @JvmStatic
    @BindingAdapter("publicationDescription")
    fun setPublicationDescription(textView: TextView, publication: PublicationUiModel?) {
        textView.text = publication?.let { if (it.hasTitle) it.title else it.content }
    }

    /**
     * The action button is outlined when the publication also has a link (two buttons).
     */
    @JvmStatic
    @BindingAdapter("isOutlined")
    fun isOutlined(button: MaterialButton, publication: PublicationUiModel?) {
        button.strokeWidth = if (publication?.url != null) button.resources.displayMetrics.density.toInt() else 0
    }

    @JvmStatic
    @BindingAdapter(value = ["medias", "onMediaClick"], requireAll = false)
    fun setMedias(viewPager: ViewPager2, medias: List<String>?, onClick: (() -> Unit)?) {
        val adapter = viewPager.adapter as? PublicationMediaAdapter
            ?: PublicationMediaAdapter(onClick).also { viewPager.adapter = it }
        adapter.submitList(medias.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("mediasViewer")
    fun setMediasViewer(viewPager: ViewPager2, medias: List<String>?) {
        setMedias(viewPager, medias, null)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "selectedPosition")
    fun getSelectedPosition(viewPager: ViewPager2): Int = viewPager.currentItem

    @JvmStatic
    @BindingAdapter("selectedPositionAttrChanged")
    fun setListener(viewPager: ViewPager2, listener: InverseBindingListener?) {
        listener ?: return
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = listener.onChange()
        })
    }

    private class PublicationsAdapter : ListAdapter<PublicationUiModel, DataBindingViewHolder<PublicationUiModel>>(
        object : DiffUtil.ItemCallback<PublicationUiModel>() {
            override fun areItemsTheSame(oldItem: PublicationUiModel, newItem: PublicationUiModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PublicationUiModel, newItem: PublicationUiModel) = oldItem == newItem
        }
    ) {
        var handler: PublicationHandler? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBindingViewHolder<PublicationUiModel>(
            PublicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: DataBindingViewHolder<PublicationUiModel>, position: Int) {
            holder.binding.setVariable(BR.item, getItem(position))
            holder.binding.setVariable(BR.listener, handler)
            holder.binding.executePendingBindings()
        }
    }
}
